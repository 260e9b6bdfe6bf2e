/*
 * Heated water in its two forms. Flowing and Source share this base, which links each form to the
 * other through ModFluids, names ModItems.HEATED_WATER_BUCKET as the bucket, and turns a fluid
 * state into the ModBlocks.HEATED_WATER block. The two subclasses differ only in how much fluid a
 * state holds and in whether it counts as a source. These links read static fields of other
 * classes, so those fields must be set before the game asks a fluid for its other form or its
 * bucket.
 */
package welnonex.shadowofdepths.fluid.custom;

import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.fluid.ModFluids;
import welnonex.shadowofdepths.item.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/**
 * Water-like fluid: same spread, drop-off and tick delay as water, with its own bucket and block.
 */
public abstract class HeatedWaterFluid extends FlowingFluid {
    @Override
    public Fluid getFlowing() {
        return ModFluids.HEATED_WATER_FLOWING;
    }

    @Override
    public Fluid getSource() {
        return ModFluids.HEATED_WATER_STILL;
    }

    @Override
    public Item getBucket() {
        return ModItems.HEATED_WATER_BUCKET;
    }

    @Override
    protected int getSlopeFindDistance(LevelReader level) {
        // Flowing fluid looks up to 4 blocks away for a way down before it spreads flat.
        return 4;
    }

    @Override
    protected int getDropOff(LevelReader level) {
        // Each block of spread lowers the level by 1, so a source of 8 reaches 7 blocks out on
        // flat ground.
        return 1;
    }

    @Override
    public int getTickDelay(LevelReader level) {
        // Updates of this fluid are scheduled 5 ticks apart.
        return 5;
    }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        // getLegacyLevel maps the fluid amount onto LiquidBlock.LEVEL, so the placed block shows
        // the same fill as the fluid state.
        return ModBlocks.HEATED_WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
    }

    public static class Flowing extends HeatedWaterFluid {
        @Override
        public int getAmount(FluidState state) {
            // A flowing state keeps its amount in the LEVEL property, from 1 to 8.
            return state.getValue(LEVEL);
        }

        @Override
        public boolean isSource(FluidState state) {
            return false;
        }
    }

    public static class Source extends HeatedWaterFluid {
        @Override
        public int getAmount(FluidState state) {
            // A source is always full, whatever its state holds.
            return 8;
        }

        @Override
        public boolean isSource(FluidState state) {
            return true;
        }
    }
}
