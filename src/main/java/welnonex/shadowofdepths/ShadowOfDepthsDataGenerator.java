/*
 * Data generation entry point. One pack receives the model, block tag, item tag, block loot table,
 * recipe and worldgen providers, and their output is produced when the data generator runs.
 */
package welnonex.shadowofdepths;

import welnonex.shadowofdepths.datagen.ModBlockLootTableProvider;
import welnonex.shadowofdepths.datagen.ModBlockTagsProvider;
import welnonex.shadowofdepths.datagen.ModItemTagsProvider;
import welnonex.shadowofdepths.datagen.ModModelProvider;
import welnonex.shadowofdepths.datagen.ModRecipeProvider;
import welnonex.shadowofdepths.datagen.ModWorldGenProvider;
import welnonex.shadowofdepths.feature.ModWorldConfiguredFeatures;
import welnonex.shadowofdepths.feature.ModWorldPlacedFeatures;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;

public class ShadowOfDepthsDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModModelProvider::new);

		pack.addProvider(ModBlockTagsProvider::new);
		pack.addProvider(ModItemTagsProvider::new);

		pack.addProvider(ModBlockLootTableProvider::new);

		pack.addProvider(ModRecipeProvider::new);

		pack.addProvider(ModWorldGenProvider::new);
	}

	@Override
	public void buildRegistry(RegistrySetBuilder registryBuilder) {
		// Adds the configured and placed feature bootstrap methods to the registry set used during
		// data generation, so those entries exist in the registries the providers look up.
		registryBuilder.add(Registries.CONFIGURED_FEATURE, ModWorldConfiguredFeatures::configure);
		registryBuilder.add(Registries.PLACED_FEATURE, ModWorldPlacedFeatures::configure);
	}
}
