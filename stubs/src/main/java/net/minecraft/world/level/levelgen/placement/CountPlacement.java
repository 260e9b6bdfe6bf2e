// Stand-in for Minecraft's CountPlacement: tries the feature a fixed number of times per chunk.
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends PlacementModifier {
	private final int count;

	private CountPlacement(int count) {
		super("minecraft:count");
		this.count = count;
	}

	public static CountPlacement of(int count) {
		return new CountPlacement(count);
	}
}
