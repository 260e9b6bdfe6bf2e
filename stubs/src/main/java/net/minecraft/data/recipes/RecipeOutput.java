// Stand-in for Minecraft's RecipeOutput: receives each recipe, as a JSON object, by name with the criteria that unlock it.
package net.minecraft.data.recipes;

import java.util.Map;

import net.minecraft.advancements.Criterion;

/**
 * Takes plain maps rather than Minecraft's recipe key, recipe and advancement holder.
 */
public interface RecipeOutput {
	void accept(String name, Map<String, Object> recipe, Map<String, Criterion<?>> criteria);
}
