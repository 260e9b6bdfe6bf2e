/*
 * Registers the boss music sound event in the shadowofdepths namespace as a variable-range event
 * when the class is first initialised.
 */
package welnonex.shadowofdepths.sound;

import welnonex.shadowofdepths.ShadowOfDepths;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {
	private ModSounds() {
	}

	public static final SoundEvent VOID_HEART_BOSS_MUSIC = registerSound("void_heart_boss_music");

	private static SoundEvent registerSound(String name) {
		Identifier id = Identifier.fromNamespaceAndPath("shadowofdepths", name);
		return Registry.register(
			BuiltInRegistries.SOUND_EVENT,
			id,
			SoundEvent.createVariableRangeEvent(id)
		);
	}


	/**
	 * Only logs, but calling it forces class initialisation, which runs the static registration
	 * above.
	 */
	public static void registerModSounds() {
		ShadowOfDepths.LOGGER.info("Registering Mod Sounds for shadowofdepths");
	}
}
