// Stand-in for Minecraft's BlockModelGenerators: writes block states, block models and the block items' model files.
package net.minecraft.client.data.models;

import static net.fabricmc.fabric.api.datagen.v1.FabricPackOutput.json;

import java.util.function.BiConsumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
	private final BiConsumer<String, Object> output;

	/** output takes a file's path under the output folder, without ".json", and its content. */
	public BlockModelGenerators(BiConsumer<String, Object> output) {
		this.output = output;
	}

	/** One texture, named after the block, on all six faces; the block's item, if it has one, shows the same model. */
	public void createTrivialCube(Block block) {
		Identifier id = BuiltInRegistries.BLOCK.getKey(block);
		Identifier model = Identifier.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
		output.accept("assets/" + id.getNamespace() + "/blockstates/" + id.getPath(), json("variants", json("", json("model", model))));
		output.accept("assets/" + id.getNamespace() + "/models/" + model.getPath(), json("parent", "minecraft:block/cube_all", "textures", json("all", model)));
		if (id.equals(BuiltInRegistries.ITEM.getKey(block.asItem()))) ItemModelGenerators.itemModel(output, id, model);
	}
}
