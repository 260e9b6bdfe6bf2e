/*
 * Turns a water bucket in its single slot into a heated water bucket after 100 ticks, but only
 * while a lit campfire sits directly below. Each server tick first checks the block below; without
 * a lit campfire, progress drops by one down to 0 and nothing else happens that tick. With one, a
 * non-empty slot gains a tick of progress, the four-argument setChanged marks the entity dirty,
 * plays a fire sound at 50 and sends a visual lightning bolt when done, and craftItem empties the
 * slot and drops the result above the block. Progress and the slot persist through save and load.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class HeaterBlockEntity extends BlockEntity {

    /**
     * One slot; setItem overwrites slot 0 whole.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(1, ItemStack.EMPTY);

    private int progress = 0;

    /**
     * An instance field, not static; 100 ticks of heat are needed per item.
     */
    public final int COOKING_TIME = 100;

    public HeaterBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.HEATER_BLOCK_ENTITY, pos, blockState);
    }

    // Plays a sound halfway through and a visual lightning strike once finished
    private void setChanged(Level level, BlockPos pos, BlockState state, boolean progressDone) {
        if (level.isClientSide()) { return; }
        setChanged();

        ServerLevel sLevel = (ServerLevel) level;

        if (!progressDone) {
            if (progress == 50) {
            // Plays only on the tick where progress is exactly 50.
            sLevel.playSound(null, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, SoundEvents.FIRE_AMBIENT, SoundSource.BLOCKS, 2F, 1F);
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

    public static void tick(Level level, BlockPos pos, BlockState state, HeaterBlockEntity blockEntity) {
        if (level.isClientSide()) { return; }

        ServerLevel sLevel = (ServerLevel) level;

        BlockState belowBlockState = sLevel.getBlockState(pos.below());
        // The && short-circuit means LIT is only read from a campfire state; Blocks.CAMPFIRE does
        // not match a soul campfire, so one below counts as unlit.
        boolean isLitCampfire = belowBlockState.is(Blocks.CAMPFIRE) && belowBlockState.getValue(CampfireBlock.LIT);

        // Without a lit campfire below, progress slowly decays
        if (!isLitCampfire) {
            // Example: at progress 60 with the fire out for 20 ticks, progress falls to 40 and
            // resumes from 40 once relit. This runs even when the slot is empty, and this branch
            // does not call setChanged.
            blockEntity.progress -= 1;

            if (blockEntity.progress < 0) {
                blockEntity.progress = 0;
            }
            return;
        }

        // Any non-empty stack advances progress, not only a water bucket.
        if (!blockEntity.items.getFirst().isEmpty()) {
            blockEntity.progress += 1;

            blockEntity.setChanged(level, pos, state, false);

            // On the 100th heated tick craftItem runs and resets progress to 0.
            if (blockEntity.progress >= blockEntity.COOKING_TIME) {
                blockEntity.craftItem(level, pos, state);
            }
        }
    }

    private void craftItem(Level level, BlockPos pos, BlockState state) {
        progress = 0;

        ItemStack resultItem = ItemStack.EMPTY;
        
        // Any other input leaves resultItem as EMPTY, and the slot is still emptied below.
        if (items.getFirst().getItem().equals(Items.WATER_BUCKET)) {
            resultItem = new ItemStack(ModItems.HEATED_WATER_BUCKET, 1);
        }

        // The bucket is consumed, so only the heated bucket drops.
        items.set(0, ItemStack.EMPTY);

        ItemEntity itemEntity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1,
                pos.getZ() + 0.5, resultItem);
        // Zero velocity leaves the drop above the block instead of letting it scatter.
        itemEntity.setDeltaMovement(0, 0, 0);
        itemEntity.setDefaultPickUpDelay();

        level.addFreshEntity(itemEntity);

        // Passing true sends the visual lightning bolt and skips the halfway sound check.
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

        // A missing "progress" key gives an empty Optional, so progress starts at 0.
        Optional<Integer> progress_data = input.getInt("progress");

        if (progress_data.isEmpty()) {
            progress = 0;
        } else {
            progress = progress_data.get();
        }

        ContainerHelper.loadAllItems(input, items);
    }
}
