// Stand-in for Minecraft's ConfiguredWorldCarver: only the element type of the carver registry, which the mod leaves empty.
package net.minecraft.world.level.levelgen.carver;

public final class ConfiguredWorldCarver<WC> {
	private ConfiguredWorldCarver() {
	}
}
