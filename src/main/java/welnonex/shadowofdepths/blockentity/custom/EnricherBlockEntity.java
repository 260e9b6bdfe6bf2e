/*
 * Turns refined darkasite placed in its single slot into enriched darkasite after 100 server ticks
 * and drops the result as an item above the block. tick adds one to progress whenever the slot
 * holds anything; the four-argument setChanged marks the entity dirty, plays a sound at progress
 * 50 and, when a cycle ends, sends a visual-only lightning bolt. craftItem resets progress,
 * empties the slot and spawns the drop. Progress and the slot are saved with the entity's data and
 * read back on load.
 */
package welnonex.shadowofdepths.blockentity.custom;

import java.util.Optional;

import welnonex.shadowofdepths.blockentity.ModBlockEntities;
import welnonex.shadowofdepths.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class EnricherBlockEntity extends BlockEntity {

    /**
     * One slot; setItem overwrites slot 0 whole, so any stack already there is replaced.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(1, ItemStack.EMPTY);

    private int progress = 0;

    /**
     * An instance field, not static; at 20 ticks per second a cycle lasts about five seconds.
     */
    public final int COOKING_TIME = 100;

    public EnricherBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.ENRICHER_BLOCK_ENTITY, pos, blockState);
    }

    // Plays a sound halfway through and a visual lightning strike once finished
    private void setChanged(Level level, BlockPos pos, BlockState state, boolean progressDone) {
        if (level.isClientSide()) { return; }
        setChanged();

        ServerLevel sLevel = (ServerLevel) level;

        if (!progressDone) {
            // Fires only on the tick where progress is exactly 50, halfway through the 100-tick
            // cycle.
            if (progress == 50) {
                sLevel.playSound(null, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.BLOCKS, 2F, 1F);
            }
        } else {
            LightningBolt lightningbolt = new LightningBolt(EntityType.LIGHTNING_BOLT, level);
            lightningbolt.setVisualOnly(true);
            lightningbolt.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);

            sLevel.addFreshEntity(lightningbolt);
        }
    }

    public void setItem(ItemStack stack) {
        items.set(0, stack);
    }

    public boolean isEmptyInput() {
        return items.getFirst().isEmpty();
    }

    public static void tick(Level level, BlockPos pos, BlockState state, EnricherBlockEntity blockEntity) {
        if (level.isClientSide()) { return; }

        // Any non-empty stack advances progress, not only refined darkasite.
        if (!blockEntity.items.getFirst().isEmpty()) {
            blockEntity.progress += 1;

            blockEntity.setChanged(level, pos, state, false);

            // Progress runs 1 to 100; on the 100th tick craftItem runs and sets it back to 0.
            if (blockEntity.progress >= blockEntity.COOKING_TIME) {
                blockEntity.craftItem(level, pos, state);
            }
        }
    }

    private void craftItem(Level level, BlockPos pos, BlockState state) {
        progress = 0;

        ItemStack resultItem = ItemStack.EMPTY;

        // Any other input leaves resultItem as EMPTY, and the slot is still emptied below.
        if (items.getFirst().getItem().equals(ModItems.REFINED_DARKASITE)) {
            resultItem = new ItemStack(ModItems.ENRICHED_DARKASITE, 1);
        }

        // The whole stack is removed even if it held more than one item.
        items.set(0, ItemStack.EMPTY);

        ItemEntity itemEntity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1,
                pos.getZ() + 0.5, resultItem);
        // Zero velocity leaves the drop above the block instead of letting it scatter.
        itemEntity.setDeltaMovement(0, 0, 0);
        itemEntity.setDefaultPickUpDelay();

        level.addFreshEntity(itemEntity);

        // Passing true sends the lightning bolt and skips the halfway sound check.
        setChanged(level, pos, state, true);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);

        output.putInt("progress", progress);

        ContainerHelper.saveAllItems(output, items);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);

        // Data saved without the "progress" key gives an empty Optional, and progress starts at 0.
        Optional<Integer> progress_data = input.getInt("progress");

        if (progress_data.isEmpty()) {
            progress = 0;
        } else {
            progress = progress_data.get();
        }

        ContainerHelper.loadAllItems(input, items);
    }
}
