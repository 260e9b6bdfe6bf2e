// Stand-in for Minecraft's BiomeFilter: keeps only positions in a biome that lists the feature.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
	private static final BiomeFilter INSTANCE = new BiomeFilter();

	private BiomeFilter() {
		super("minecraft:biome");
	}

	public static BiomeFilter biome() {
		return INSTANCE;
	}
}
