// Stand-in for Minecraft's CookingBookCategory: the furnace recipe book tab.
package net.minecraft.world.item.crafting;

/**
 * FOOD is absent here.
 */
public enum CookingBookCategory {
	BLOCKS, MISC
}
