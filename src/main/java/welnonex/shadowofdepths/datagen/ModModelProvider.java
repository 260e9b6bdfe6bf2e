/*
 * Generates block state, block model and item model files at data generation time. Each listed
 * block gets a single-texture cube model. Each listed item gets a flat model built from its own
 * texture and is held either like an ordinary item or angled like a tool.
 */
package welnonex.shadowofdepths.datagen;

import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.item.ModItems;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplates;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(BlockModelGenerators blockModelGenerators) {
        // createTrivialCube writes a block state with a single variant and a cube model. That
        // model puts one texture, named after the block's id, on all six faces.
        blockModelGenerators.createTrivialCube(ModBlocks.DARKASITE_BLOCK);
        blockModelGenerators.createTrivialCube(ModBlocks.DARKASITE_ORE);
        blockModelGenerators.createTrivialCube(ModBlocks.MAGIC_BLOCK);
        blockModelGenerators.createTrivialCube(ModBlocks.ENRICHER_BLOCK);
        blockModelGenerators.createTrivialCube(ModBlocks.HEATED_WATER);
        blockModelGenerators.createTrivialCube(ModBlocks.HEATER_BLOCK);
        blockModelGenerators.createTrivialCube(ModBlocks.SHADOW_BLOCK);
        blockModelGenerators.createTrivialCube(ModBlocks.VOID_HEART_BLOCK);
    }

    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerators) {
        // FLAT_ITEM draws the item's texture as a flat sprite held like an ordinary item. The
        // texture path comes from the item's id.
        itemModelGenerators.generateFlatItem(ModItems.DARKASITE, ModelTemplates.FLAT_ITEM);
        // FLAT_HANDHELD_ITEM uses the same flat sprite but holds it angled like a tool. The
        // chisel, shard, sword and pickaxe use this template.
        itemModelGenerators.generateFlatItem(ModItems.CHISEL, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.ENRICHED_DARKASITE_SHARD, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.STRAWBERRY, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.BANANA, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.COMBUSTIBLE_SPORES, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.REFINED_DARKASITE, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.ENRICHED_DARKASITE, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.VOID_INFUSED_SWORD, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.VOID_INFUSED_PICKAXE, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.VOID_ESSENCE, ModelTemplates.FLAT_ITEM);
    }
}
