/*
 * Plays the boss music as a looping, quiet sound that stops once its linked block entity is null
 * or removed.
 */
package welnonex.shadowofdepths.sound;

import welnonex.shadowofdepths.blockentity.custom.VoidHeartBlockEntity;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class VoidHeartBossMusicInstance extends AbstractTickableSoundInstance {
	private final VoidHeartBlockEntity blockEntity;

	public VoidHeartBossMusicInstance(SoundEvent event, SoundSource source, RandomSource random, VoidHeartBlockEntity blockEntity) {
		super(event, source, random);
		this.blockEntity = blockEntity;
		// A position of 0,0,0 with relative set places the sound at the listener instead of at a
		// fixed point in the world.
		this.x = 0.0D;
		this.y = 0.0D;
		this.z = 0.0D;
		this.looping = true;
		this.delay = 0;
		this.volume = 0.1f;
		this.relative = true;
	}

	@Override
	public void tick() {
		if (this.blockEntity == null || this.blockEntity.isRemoved()) {
			this.stop();

		}
	}
}
