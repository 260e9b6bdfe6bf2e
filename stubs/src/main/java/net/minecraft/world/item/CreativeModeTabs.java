// Stand-in for Minecraft's CreativeModeTabs: the vanilla Ingredients tab, empty until listeners fill it.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("ingredients"));

	static {
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, INGREDIENTS.identifier(), new CreativeModeTab.Builder().title(Component.translatable("itemGroup.ingredients")).build());
	}
}
