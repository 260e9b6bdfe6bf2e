/*
 * Block of the heater machine. It builds a HeaterBlockEntity for its position, forwards every
 * world tick to HeaterBlockEntity.tick, and on a right click with a non-empty stack puts a single
 * item into that entity when its input is free. The ticker and the click both check the block
 * entity's type first, so a different block entity at the position is ignored. The block carries
 * no state of its own; the heating progress sits in the block entity.
 */
package welnonex.shadowofdepths.block.custom;

import com.mojang.serialization.MapCodec;

import welnonex.shadowofdepths.blockentity.custom.HeaterBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jspecify.annotations.Nullable;

public class HeaterBlock extends BaseEntityBlock {

    /**
     * Returned by codec() for BaseEntityBlock; simpleCodec restores the block from its properties
     * alone.
     */
    public static final MapCodec<HeaterBlock> CODEC = simpleCodec(HeaterBlock::new);

    public HeaterBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos worldPosition, BlockState blockState) {
        return new HeaterBlockEntity(worldPosition, blockState);
    }

    /**
     * No check of level or type is made before returning, so the heater entity is ticked on both
     * client and server, and HeaterBlockEntity.tick decides what each side does.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state,
                                                                    BlockEntityType<T> type) {
        return (level1, pos, state1, be) -> {
            if (be instanceof HeaterBlockEntity heater) {
                HeaterBlockEntity.tick(level1, pos, state1, heater);
            }
        };
    }

    /**
     * Moves one item of the held stack into the empty input slot; an empty hand, or a machine
     * that still holds an item, inserts nothing.
     */
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Splitting off one item moves it from the hand into the heater, so a single water bucket
        // leaves the hand empty. Any other case goes to the default handling.
        if (!stack.isEmpty() && level.getBlockEntity(pos) instanceof HeaterBlockEntity heater && heater.isEmptyInput()) {
            heater.setItem(stack.split(1));
            return InteractionResult.SUCCESS;
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
