// Stand-in for Fabric's BiomeModifications: keeps each feature addition for the host and tests to read.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
	public static final List<FeatureAddition> FEATURE_ADDITIONS = new ArrayList<>();

	public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> placedFeatureKey) {
		FEATURE_ADDITIONS.add(new FeatureAddition(selector, step, placedFeatureKey));
	}

	/** A placed feature added at a step to the biomes the selector accepts. */
	public record FeatureAddition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> key) {
	}
}
