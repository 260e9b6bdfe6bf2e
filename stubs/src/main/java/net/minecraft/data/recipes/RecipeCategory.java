// Stand-in for Minecraft's RecipeCategory: the recipe book category a recipe is filed under.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	BUILDING_BLOCKS, TOOLS, MISC
}
