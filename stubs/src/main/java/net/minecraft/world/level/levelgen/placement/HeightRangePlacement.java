// Stand-in for Minecraft's HeightRangePlacement: picks each try's height uniformly between two anchors.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
	private final VerticalAnchor minInclusive;
	private final VerticalAnchor maxInclusive;

	private HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
		super("minecraft:height_range");
		this.minInclusive = minInclusive;
		this.maxInclusive = maxInclusive;
	}

	public static HeightRangePlacement uniform(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
		// The anchors are stored directly in this stub, whereas Minecraft wraps them in a
		// UniformHeight provider.
		return new HeightRangePlacement(minInclusive, maxInclusive);
	}
}
