// Stand-in for Minecraft's BiomeGenerationSettings: a biome's carvers and placed features; the mod's biomes add none.
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record BiomeGenerationSettings(List<Holder<ConfiguredWorldCarver<?>>> carvers, List<Holder<PlacedFeature>> features) {
	public static class Builder {
		/**
		 * This builder has no add methods, so both lists stay empty.
		 */
		public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
		}

		public BiomeGenerationSettings build() {
			return new BiomeGenerationSettings(List.of(), List.of());
		}
	}
}
