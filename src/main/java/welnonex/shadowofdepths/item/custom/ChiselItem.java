package welnonex.shadowofdepths.item.custom;

import java.util.Map;

import welnonex.shadowofdepths.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Chisel that turns a block into its chiseled form, one durability per use.
 */
public class ChiselItem extends Item {
    // The shadow block has no recipe; the chisel and the realm's ground are where it comes from.
    private static final Map<Block, Block> CHISEL_MAP = Map.of(
            Blocks.STONE, Blocks.STONE_BRICKS,
            ModBlocks.DARKASITE_BLOCK, ModBlocks.SHADOW_BLOCK
    );

    public ChiselItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        // Only the block type is compared, and the result is placed in its default state, so
        // properties of the clicked block are not carried over.
        Block clickedBlock = level.getBlockState(pos).getBlock();

        // A block with no chiseled form stays as it is and costs no durability.
        if (!CHISEL_MAP.containsKey(clickedBlock)) {
            return InteractionResult.PASS;
        }

        // Only the server changes the block; the client just reports success.
        if (!level.isClientSide()) {
            level.setBlockAndUpdate(pos, CHISEL_MAP.get(clickedBlock).defaultBlockState());
            // One durability per changed block; in the test two changes leave damage 2, and the
            // bedrock click adds nothing.
            context.getItemInHand().hurtAndBreak(1, context.getPlayer(), EquipmentSlot.MAINHAND);
            // With no player excluded, the sound reaches every nearby player, the user included.
            level.playSound(null, pos, SoundEvents.GRINDSTONE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        // SUCCESS on the client as well, once the block is known to have a chiseled form.
        return InteractionResult.SUCCESS;
    }
}
