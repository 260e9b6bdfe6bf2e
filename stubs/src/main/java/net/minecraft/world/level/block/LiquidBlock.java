// Stand-in for Minecraft's LiquidBlock: a block holding a fluid; level 0 is the source, higher levels flow.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
	public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 15);
	private final FlowingFluid fluid;

	public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
		super(properties);
		this.fluid = fluid;
		registerDefaultState(defaultBlockState().setValue(LEVEL, 0));
	}

	@Override
	protected FluidState getFluidState(BlockState state) {
		int level = state.getValue(LEVEL);
		// Level 8 and up gives amount 1; Minecraft gives a falling fluid of amount 8.
		return level == 0 ? fluid.getSource(false) : fluid.getFlowing(8 - Math.min(level, 7), false);
	}
}
