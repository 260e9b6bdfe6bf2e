/*
 * Registers combustible spores as fuel with 1200 ticks of burn time through Fabric's fuel value
 * build event.
 */
package welnonex.shadowofdepths.registryevents;

import welnonex.shadowofdepths.item.ModItems;

import net.fabricmc.fabric.api.registry.FuelValueEvents;

public class ModFuels {
	public static void registerFuels() {
		FuelValueEvents.BUILD.register((builder, context) -> {
			builder.add(ModItems.COMBUSTIBLE_SPORES, 1200);
		});
	}
}
