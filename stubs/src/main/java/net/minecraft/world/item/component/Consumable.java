// Stand-in for Minecraft's Consumable: how long an item takes to consume and what consuming it does.
package net.minecraft.world.item.component;

import java.util.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

public record Consumable(float consumeSeconds, List<ConsumeEffect> onConsumeEffects) {
	public static Builder builder() {
		return new Builder();
	}

	public int consumeTicks() {
		return (int) (consumeSeconds * 20.0F);
	}

	/** Feeds the eater, applies the potion and the consume effects, and uses one item up. */
	public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
		FoodProperties food = stack.get(DataComponents.FOOD);
		if (food != null && entity instanceof Player player) player.getFoodData().eat(food);
		PotionContents potion = stack.get(DataComponents.POTION_CONTENTS);
		if (potion != null) potion.applyToLivingEntity(entity);
		for (ConsumeEffect effect : onConsumeEffects) effect.apply(level, stack, entity);
		// Always takes one item; the game skips this for entities with infinite materials, as in
		// creative mode.
		stack.shrink(1);
		return stack;
	}

	public static class Builder {
		private float consumeSeconds = 1.6F;
		private final List<ConsumeEffect> onConsumeEffects = new ArrayList<>();

		public Builder consumeSeconds(float consumeSeconds) {
			this.consumeSeconds = consumeSeconds;
			return this;
		}

		public Builder onConsume(ConsumeEffect effect) {
			onConsumeEffects.add(effect);
			return this;
		}

		public Consumable build() {
			return new Consumable(consumeSeconds, List.copyOf(onConsumeEffects));
		}
	}
}
