// Stand-in for Minecraft's BlockBehaviour: the overridable behaviour of a block, and its properties.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final ResourceKey<Block> id;

	protected BlockBehaviour(Properties properties) {
		this.id = properties.id;
	}

	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
		// The factory is ignored and the codec is empty in this stub, unlike Minecraft, which
		// builds a codec that reads properties and calls the factory.
		return new MapCodec<>();
	}

	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		// The default is PASS in this stub, whereas Minecraft returns TRY_WITH_EMPTY_HAND.
		return InteractionResult.PASS;
	}

	protected void attack(BlockState state, Level level, BlockPos pos, Player player) {
	}

	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	protected boolean canBeReplaced(BlockState state, Fluid fluid) {
		return false;
	}

	protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
		return false;
	}

	protected FluidState getFluidState(BlockState state) {
		return Fluids.EMPTY.defaultFluidState();
	}

	public static class Properties {
		protected ResourceKey<Block> id;

		public static Properties of() {
			return new Properties();
		}

		public Properties setId(ResourceKey<Block> id) {
			this.id = id;
			return this;
		}
	}
}
