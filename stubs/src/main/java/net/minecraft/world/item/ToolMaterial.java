// Stand-in for Minecraft's ToolMaterial.
package net.minecraft.world.item;

/**
 * Only durability is kept; speed, damage bonus and repair items are absent.
 */
public record ToolMaterial(int durability) {
	public static final ToolMaterial NETHERITE = new ToolMaterial(2031);
}
