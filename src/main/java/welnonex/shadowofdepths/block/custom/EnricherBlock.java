/*
 * Block of the enricher machine. It creates an EnricherBlockEntity for its position and hands each
 * tick of the world to EnricherBlockEntity.tick. A right click with a non-empty stack loads a
 * single item into that entity while its input is empty. Both the ticker and the click reach the
 * entity only through an instanceof check, so any other block entity at the position is left
 * alone. The codec rebuilds the block from its properties alone, and all progress lives in the
 * block entity.
 */
package welnonex.shadowofdepths.block.custom;

import com.mojang.serialization.MapCodec;

import welnonex.shadowofdepths.blockentity.custom.EnricherBlockEntity;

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

public class EnricherBlock extends BaseEntityBlock {

    /**
     * BaseEntityBlock asks for a codec through codec(); simpleCodec builds the block back from its
     * properties only.
     */
    public static final MapCodec<EnricherBlock> CODEC = simpleCodec(EnricherBlock::new);

    public EnricherBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos worldPosition, BlockState blockState) {
        return new EnricherBlockEntity(worldPosition, blockState);
    }

    /**
     * The same ticker comes back for every level and type, so the entity ticks on client and
     * server alike; any difference between the sides is left to EnricherBlockEntity.tick.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state,
                                                                    BlockEntityType<T> type) {
        return (level1, pos, state1, be) -> {
            if (be instanceof EnricherBlockEntity enricher) {
                EnricherBlockEntity.tick(level1, pos, state1, enricher);
            }
        };
    }

    /**
     * Moves one item of the held stack into the empty input slot; an empty hand, or a machine
     * that still holds an item, inserts nothing.
     */
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // stack.split(1) takes one item off the held stack and gives it to the entity, so a stack
        // of 2 leaves 1 in the hand. Otherwise the call falls through to the default handling,
        // which the tests see as PASS.
        if (!stack.isEmpty() && level.getBlockEntity(pos) instanceof EnricherBlockEntity enricher && enricher.isEmptyInput()) {
            enricher.setItem(stack.split(1));
            return InteractionResult.SUCCESS;
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
