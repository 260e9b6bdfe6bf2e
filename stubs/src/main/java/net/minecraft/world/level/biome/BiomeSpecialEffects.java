// Stand-in for Minecraft's BiomeSpecialEffects: a biome's water colour and its foliage and grass colour overrides (null: none).
package net.minecraft.world.level.biome;

public record BiomeSpecialEffects(int waterColor, Integer foliageColorOverride, Integer dryFoliageColorOverride, Integer grassColorOverride) {
	public static class Builder {
		private int waterColor;
		private Integer foliageColorOverride;
		private Integer dryFoliageColorOverride;
		private Integer grassColorOverride;

		public Builder waterColor(int color) {
			this.waterColor = color;
			return this;
		}

		public Builder foliageColorOverride(int color) {
			this.foliageColorOverride = color;
			return this;
		}

		public Builder dryFoliageColorOverride(int color) {
			this.dryFoliageColorOverride = color;
			return this;
		}

		public Builder grassColorOverride(int color) {
			this.grassColorOverride = color;
			return this;
		}

		public BiomeSpecialEffects build() {
			// An unset water colour gives 0 here; the game's builder throws when it was never
			// given.
			return new BiomeSpecialEffects(waterColor, foliageColorOverride, dryFoliageColorOverride, grassColorOverride);
		}
	}
}
