// Stand-in for Minecraft's MobSpawnSettings: per mob category, the weighted kinds of mob a biome spawns.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.world.entity.*;

public record MobSpawnSettings(Map<MobCategory, List<Weighted>> spawners) {
	public static final MobSpawnSettings EMPTY = new MobSpawnSettings(Map.of());

	public record SpawnerData(EntityType<?> type, int minCount, int maxCount) {
	}

	/** One spawn entry and its weight in its category. */
	public record Weighted(SpawnerData value, int weight) {
	}

	public static class Builder {
		private final Map<MobCategory, List<Weighted>> spawners = new EnumMap<>(MobCategory.class);

		public Builder addSpawn(MobCategory category, int weight, SpawnerData data) {
			spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(new Weighted(data, weight));
			return this;
		}

		public MobSpawnSettings build() {
			// Categories never added are absent, not empty as in Minecraft.
			return new MobSpawnSettings(spawners);
		}
	}
}
