// Stand-in for Fabric API's FuelValueEvents: BUILD, fired when the server builds its fuel values.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.level.block.entity.FuelValues;

public final class FuelValueEvents {
	public static final Event<BuildCallback> BUILD = new Event<>(listeners -> (builder, context) -> {
		for (BuildCallback listener : listeners) listener.build(builder, context);
	});

	public interface Context {
	}

	@FunctionalInterface
	public interface BuildCallback {
		void build(FuelValues.Builder builder, Context context);
	}
}
