// Stand-in for Minecraft's Potions: the vanilla potion the mod brews from.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Potions {
	public static final Holder<Potion> WATER = Registry.registerForHolder(BuiltInRegistries.POTION, Identifier.withDefaultNamespace("water"), new Potion("water"));
}
