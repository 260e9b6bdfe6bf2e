// Stand-in for Minecraft's Biome: climate, mob spawns, features and colours, as the world generation data holds them.
package net.minecraft.world.level.biome;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects effects, BiomeGenerationSettings generationSettings, MobSpawnSettings mobSettings) {
	public static class BiomeBuilder {
		private boolean hasPrecipitation = true;
		private float temperature;
		private float downfall;
		private BiomeSpecialEffects effects;
		private BiomeGenerationSettings generationSettings;
		private MobSpawnSettings mobSettings;

		public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) {
			this.hasPrecipitation = hasPrecipitation;
			return this;
		}

		public BiomeBuilder temperature(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public BiomeBuilder downfall(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public BiomeBuilder specialEffects(BiomeSpecialEffects effects) {
			this.effects = effects;
			return this;
		}

		public BiomeBuilder mobSpawnSettings(MobSpawnSettings mobSettings) {
			this.mobSettings = mobSettings;
			return this;
		}

		public BiomeBuilder generationSettings(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		public Biome build() {
			// Unset temperature and downfall give 0 and unset settings null; the game's builder
			// throws instead.
			return new Biome(hasPrecipitation, temperature, downfall, effects, generationSettings, mobSettings);
		}
	}
}
