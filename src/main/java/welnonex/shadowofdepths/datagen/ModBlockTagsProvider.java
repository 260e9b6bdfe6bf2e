/*
 * Writes block tag files at data generation time. It adds the mod's blocks to vanilla tags that
 * choose the tool used to mine them, the tool tier they need, and immunity to destruction by the
 * two boss mobs.
 */
package welnonex.shadowofdepths.datagen;

import java.util.concurrent.CompletableFuture;

import welnonex.shadowofdepths.block.ModBlocks;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.BlockTags;

public class ModBlockTagsProvider extends FabricTagsProvider.BlockTagsProvider {
    public ModBlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        super(output, registryLookupFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // Blocks in this tag are broken faster with a pickaxe than by hand or with other tools.
        valueLookupBuilder(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.DARKASITE_BLOCK)
                .add(ModBlocks.DARKASITE_ORE)
                .add(ModBlocks.MAGIC_BLOCK)
                .add(ModBlocks.ENRICHER_BLOCK);

        // For a block that requires the correct tool, this tier tag means only a diamond-tier or
        // better tool gets drops from it.
        valueLookupBuilder(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(ModBlocks.DARKASITE_BLOCK)
                .add(ModBlocks.DARKASITE_ORE)
                .add(ModBlocks.MAGIC_BLOCK)
                .add(ModBlocks.ENRICHER_BLOCK);

        /* ------------------------ BLOCK TAGS START .----------------------- */
        valueLookupBuilder(BlockTags.DRAGON_IMMUNE).add(
                ModBlocks.VOID_HEART_BLOCK
        );

        // DRAGON_IMMUNE above and WITHER_IMMUNE here keep the ender dragon and the wither from
        // destroying VOID_HEART_BLOCK.
        valueLookupBuilder(BlockTags.WITHER_IMMUNE).add(
                ModBlocks.VOID_HEART_BLOCK
        );
        /* ------------------------ BLOCK TAGS END .----------------------- */
    }
}
