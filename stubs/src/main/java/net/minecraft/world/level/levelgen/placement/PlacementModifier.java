// Stand-in for Minecraft's PlacementModifier: one step in choosing a feature's positions, written with its type.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
	private final String type;

	protected PlacementModifier(String type) {
		this.type = type;
	}
}
