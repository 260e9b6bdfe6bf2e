// Stand-in for Minecraft's FlowingFluid: a fluid with a source form and a flowing form that keeps its level.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
	public static final IntegerProperty LEVEL = IntegerProperty.create("level", 1, 8);

	public abstract Fluid getFlowing();

	public abstract Fluid getSource();

	public FluidState getFlowing(int amount, boolean falling) {
		// Ignores falling; Minecraft also sets the FALLING property.
		return getFlowing().defaultFluidState().setValue(LEVEL, amount);
	}

	public FluidState getSource(boolean falling) {
		return getSource().defaultFluidState();
	}

	protected abstract int getSlopeFindDistance(LevelReader level);

	protected abstract int getDropOff(LevelReader level);

	protected static int getLegacyLevel(FluidState state) {
		return state.isSource() ? 0 : 8 - Math.min(state.getAmount(), 8);
	}
}
