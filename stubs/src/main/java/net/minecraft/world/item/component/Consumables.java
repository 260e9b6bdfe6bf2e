// Stand-in for Minecraft's Consumables: the usual eating and drinking setups.
package net.minecraft.world.item.component;

public final class Consumables {
	/**
	 * Only the time is set, with no animation or sound, unlike Minecraft.
	 */
	public static final Consumable DEFAULT_DRINK = Consumable.builder().consumeSeconds(1.6F).build();

	public static Consumable.Builder defaultFood() {
		return Consumable.builder().consumeSeconds(1.6F);
	}
}
