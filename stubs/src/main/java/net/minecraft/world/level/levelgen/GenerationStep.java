// Stand-in for Minecraft's GenerationStep: the decoration stages features are placed in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}
