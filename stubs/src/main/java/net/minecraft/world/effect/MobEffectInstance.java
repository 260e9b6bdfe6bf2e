// Stand-in for Minecraft's MobEffectInstance: an effect with its remaining ticks and amplifier.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private final int amplifier;

	public MobEffectInstance(Holder<MobEffect> effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean is(Holder<MobEffect> other) {
		return effect.value() == other.value();
	}

	/** One tick on the server; false once the effect has run out. */
	public boolean tick(ServerLevel level, LivingEntity entity) {
		// Duration -1 ends here at once; Minecraft treats it as infinite.
		if (duration > 0) {
			if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier) && !effect.value().applyEffectTick(level, entity, amplifier)) {
				return false;
			}
			duration--;
		}
		return duration > 0;
	}
}
