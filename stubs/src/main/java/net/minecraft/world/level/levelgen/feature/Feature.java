// Stand-in for Minecraft's Feature: a kind of world feature, registered in BuiltInRegistries.FEATURE and written as its id.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class Feature<FC> {
	public static final Feature<OreConfiguration> ORE = Registry.register(BuiltInRegistries.FEATURE, Identifier.withDefaultNamespace("ore"), new Feature<>());
}
