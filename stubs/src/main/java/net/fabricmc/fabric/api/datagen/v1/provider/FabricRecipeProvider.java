// Stand-in for Fabric's FabricRecipeProvider: writes each recipe to data/<mod id>/recipe and its unlocking advancement beside.
package net.fabricmc.fabric.api.datagen.v1.provider;

import static net.fabricmc.fabric.api.datagen.v1.FabricPackOutput.json;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.*;

public abstract class FabricRecipeProvider implements DataProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registriesFuture;

	public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

	@Override
	public void run() {
		String modId = output.getModId();
		RecipeOutput recipes = (name, recipe, criteria) -> {
			output.write("data/" + modId + "/recipe/" + name, recipe);
			// Unlike Minecraft, the advancement gets no has_the_recipe criterion, and its path
			// lacks the recipe category's folder.
			output.write("data/" + modId + "/advancement/recipes/" + name, json("parent", "minecraft:recipes/root", "criteria", criteria,
					"requirements", List.of(List.copyOf(criteria.keySet())), "rewards", json("recipes", List.of(modId + ":" + name))));
		};
		createRecipeProvider(registriesFuture.join(), recipes).buildRecipes();
	}
}
