// Stand-in for Minecraft's LevelStem: only the keys of dimensions; the stand-in reads their contents from data files.
package net.minecraft.world.level.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class LevelStem {
	public static final ResourceKey<LevelStem> OVERWORLD = ResourceKey.create(Registries.LEVEL_STEM, Identifier.withDefaultNamespace("overworld"));

	private LevelStem() {
	}
}
