// Stand-in for Minecraft's AbstractSoundInstance: a sound with its place, loop and volume.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
	protected final SoundEvent sound;
	protected final SoundSource source;
	protected double x;
	protected double y;
	protected double z;
	protected boolean looping;
	protected int delay;
	protected float volume = 1.0F;
	protected boolean relative;

	/**
	 * The random source is dropped here; Minecraft keeps it to pick among a sound's variants.
	 */
	protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
		this.sound = sound;
		this.source = source;
	}

	public SoundEvent getSound() {
		return sound;
	}

	public boolean isLooping() {
		return looping;
	}
}
