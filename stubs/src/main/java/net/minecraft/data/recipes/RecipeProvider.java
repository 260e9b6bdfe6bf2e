// Stand-in for Minecraft's RecipeProvider: builds recipes as JSON objects named as the game names them.
package net.minecraft.data.recipes;

import static net.fabricmc.fabric.api.datagen.v1.FabricPackOutput.json;

import java.util.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
	protected final RecipeOutput output;

	/**
	 * The registry lookup is dropped in this stub, unlike the game's RecipeProvider, which keeps
	 * it in a field for its subclasses.
	 */
	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
		this.output = output;
	}

	public abstract void buildRecipes();

	protected void oreSmelting(List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory bookCategory, ItemLike result, float experience, int cookingTime, String group) {
		oreCooking("minecraft:smelting", "_from_smelting", ingredients, bookCategory, result, experience, cookingTime, group);
	}

	protected void oreBlasting(List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory bookCategory, ItemLike result, float experience, int cookingTime, String group) {
		oreCooking("minecraft:blasting", "_from_blasting", ingredients, bookCategory, result, experience, cookingTime, group);
	}

	private void oreCooking(String type, String suffix, List<ItemLike> ingredients, CookingBookCategory bookCategory, ItemLike result, float experience, int cookingTime, String group) {
		for (ItemLike ingredient : ingredients) {
			output.accept(getItemName(result) + suffix + "_" + getItemName(ingredient), json("type", type, "category", bookCategory.name().toLowerCase(Locale.ROOT), "group", group,
					"ingredient", ingredient.asItem(), "result", json("id", result.asItem()), "experience", experience, "cookingtime", cookingTime), Map.of(getHasName(ingredient), has(ingredient)));
		}
	}

	/** Nine unpacked craft one packed (named after packed), and one packed crafts nine unpacked (named after unpacked). */
	protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed) {
		output.accept(getItemName(unpacked), json("type", "minecraft:crafting_shapeless", "category", unpackedCategory.name().toLowerCase(Locale.ROOT),
				"ingredients", List.of(packed.asItem()), "result", json("id", unpacked.asItem(), "count", 9)), Map.of(getHasName(packed), has(packed)));
		new ShapedRecipeBuilder(packedCategory, packed, 1).pattern("###").pattern("###").pattern("###").define('#', unpacked)
				.unlockedBy(getHasName(unpacked), has(unpacked)).save(output);
	}

	protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
		return new ShapedRecipeBuilder(category, result, 1);
	}

	protected static String getHasName(ItemLike item) {
		return "has_" + getItemName(item);
	}

	protected static String getItemName(ItemLike item) {
		return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
	}

	protected Criterion<Map<String, Object>> has(ItemLike item) {
		return new Criterion<>("minecraft:inventory_changed", json("items", List.of(json("items", item.asItem()))));
	}
}
