// Stand-in for Minecraft's Fluids: the empty fluid that non-liquid blocks hold.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class Fluids {
	public static final Fluid EMPTY = new Fluid() {
		@Override
		public Item getBucket() {
			return Items.AIR;
		}

		@Override
		protected BlockState createLegacyBlock(FluidState state) {
			return Blocks.AIR.defaultBlockState();
		}

		@Override
		public boolean isSource(FluidState state) {
			return false;
		}

		@Override
		public int getAmount(FluidState state) {
			return 0;
		}

		@Override
		public int getTickDelay(LevelReader level) {
			return 0;
		}
	};
}
