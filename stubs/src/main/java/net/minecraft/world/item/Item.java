// Stand-in for Minecraft's Item: an item type, its default components, and the behaviour a mod overrides.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties) {
		components = properties.components;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** An item with a Consumable component starts being used; others do nothing. */
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// Reads the item's default components, not the stack's, and starts even for a full player;
		// Minecraft refuses food then unless it can always be eaten.
		if (!components.containsKey(DataComponents.CONSUMABLE)) return InteractionResult.PASS;
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int count) {
	}

	public int getUseDuration(ItemStack stack, LivingEntity user) {
		Consumable consumable = stack.get(DataComponents.CONSUMABLE);
		return consumable == null ? 0 : consumable.consumeTicks();
	}

	public ItemUseAnimation getUseAnimation(ItemStack stack) {
		return ItemUseAnimation.NONE;
	}

	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		Consumable consumable = stack.get(DataComponents.CONSUMABLE);
		return consumable == null ? stack : consumable.onConsume(level, entity, stack);
	}

	public void postHurtEnemy(ItemStack stack, LivingEntity mob, LivingEntity attacker) {
	}

	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity owner) {
		// Always true with no wear; Minecraft returns false without a tool component and damages
		// tools that mine.
		return true;
	}

	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag tooltipFlag) {
	}

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {};
	}

	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();
		protected ResourceKey<Item> id;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}

		public Properties durability(int maxDamage) {
			return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.DAMAGE, 0);
		}

		public Properties food(FoodProperties food, Consumable consumable) {
			return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable);
		}

		/** Tool, weapon and stack-size components are not modelled by the stand-in. */
		public Properties craftRemainder(Item item) {
			// The remainder item is dropped too; Minecraft keeps it for crafting to hand back.
			return this;
		}

		public Properties stacksTo(int maxStackSize) {
			return this;
		}

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			return this;
		}

		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return this;
		}

		public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return this;
		}
	}
}
