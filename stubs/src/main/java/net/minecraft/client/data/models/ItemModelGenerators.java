// Stand-in for Minecraft's ItemModelGenerators: writes item models and the item files that point at them.
package net.minecraft.client.data.models;

import static net.fabricmc.fabric.api.datagen.v1.FabricPackOutput.json;

import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
	private final BiConsumer<String, Object> output;

	/** output takes a file's path under the output folder, without ".json", and its content. */
	public ItemModelGenerators(BiConsumer<String, Object> output) {
		this.output = output;
	}

	public void generateFlatItem(Item item, ModelTemplate template) {
		Identifier id = BuiltInRegistries.ITEM.getKey(item);
		Identifier model = Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
		output.accept("assets/" + id.getNamespace() + "/models/" + model.getPath(), json("parent", template.parent(), "textures", json("layer0", model)));
		itemModel(output, id, model);
	}

	static void itemModel(BiConsumer<String, Object> output, Identifier item, Identifier model) {
		output.accept("assets/" + item.getNamespace() + "/items/" + item.getPath(), json("model", json("type", "minecraft:model", "model", model)));
	}
}
