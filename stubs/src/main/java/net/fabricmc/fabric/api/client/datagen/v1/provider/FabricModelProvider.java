// Stand-in for Fabric's FabricModelProvider: runs the mod's block and item model generators into the pack output.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.*;
import net.minecraft.data.DataProvider;

public abstract class FabricModelProvider implements DataProvider {
	private final FabricPackOutput output;

	public FabricModelProvider(FabricPackOutput output) {
		this.output = output;
	}

	public abstract void generateBlockStateModels(BlockModelGenerators blockModelGenerators);

	public abstract void generateItemModels(ItemModelGenerators itemModelGenerators);

	/**
	 * Writes at once; Minecraft's run takes a CachedOutput and returns a future.
	 */
	@Override
	public void run() {
		generateBlockStateModels(new BlockModelGenerators(output::write));
		generateItemModels(new ItemModelGenerators(output::write));
	}

	@Override
	public String getName() {
		return "Model Definitions";
	}
}
