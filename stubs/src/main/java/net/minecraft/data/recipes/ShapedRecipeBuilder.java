// Stand-in for Minecraft's ShapedRecipeBuilder: a shaped crafting recipe as a JSON object, named after its result.
package net.minecraft.data.recipes;

import static net.fabricmc.fabric.api.datagen.v1.FabricPackOutput.json;

import java.util.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
	private final RecipeCategory category;
	private final ItemLike result;
	private final int count;
	private final List<String> rows = new ArrayList<>();
	private final Map<Character, Object> key = new LinkedHashMap<>();
	private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
	private String group;

	ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.category = category;
		this.result = result;
		this.count = count;
	}

	public ShapedRecipeBuilder pattern(String row) {
		rows.add(row);
		return this;
	}

	public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
		key.put(symbol, item.asItem());
		return this;
	}

	public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
		criteria.put(name, criterion);
		return this;
	}

	public ShapedRecipeBuilder group(String group) {
		this.group = group;
		return this;
	}

	/**
	 * Nothing is checked before saving in this stub, unlike the game, which throws an
	 * IllegalStateException when no unlock criterion was given.
	 */
	public void save(RecipeOutput output) {
		output.accept(RecipeProvider.getItemName(result), json("type", "minecraft:crafting_shaped", "category", category.name().toLowerCase(Locale.ROOT),
				"group", group, "pattern", rows, "key", key, "result", json("id", result.asItem(), "count", count)), criteria);
	}
}
