// Stand-in for Fabric API's FabricPotionBrewingBuilder: BUILD, fired when the server builds its potion brewing.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.item.alchemy.PotionBrewing;

@FunctionalInterface
public interface FabricPotionBrewingBuilder {
	Event<FabricPotionBrewingBuilder> BUILD = new Event<>(listeners -> builder -> {
		for (FabricPotionBrewingBuilder listener : listeners) listener.build(builder);
	});

	void build(PotionBrewing.Builder builder);
}
