/*
 * Generates loot tables for the mod's blocks at data generation time. Most of these blocks drop
 * themselves, and the darkasite ore gets an ore-style table.
 */
package welnonex.shadowofdepths.datagen;

import java.util.concurrent.CompletableFuture;

import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;

public class ModBlockLootTableProvider extends FabricBlockLootSubProvider {
    public ModBlockLootTableProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(dataOutput, registryLookup);
    }

    /**
     * dropSelf gives each listed block a table that drops the block as an item. createOreDrop
     * builds the standard ore table: mining DARKASITE_ORE with Silk Touch drops the ore block, and
     * otherwise it drops DARKASITE, with Fortune able to raise the count.
     */
    @Override
    public void generate() {
        /* ------------------------ BLOCK DROPS START .----------------------- */
        dropSelf(ModBlocks.DARKASITE_BLOCK);
        dropSelf(ModBlocks.MAGIC_BLOCK);
        dropSelf(ModBlocks.ENRICHER_BLOCK);
        dropSelf(ModBlocks.HEATER_BLOCK);
        dropSelf(ModBlocks.SHADOW_BLOCK);
        dropSelf(ModBlocks.VOID_HEART_BLOCK);
        /* ------------------------ BLOCK DROPS END .----------------------- */

        add(ModBlocks.DARKASITE_ORE, createOreDrop(ModBlocks.DARKASITE_ORE, ModItems.DARKASITE));

    }
}
