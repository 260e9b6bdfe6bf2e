// Stand-in for Minecraft's MobEffect: what an effect does each tick, and when it starts and ends.
package net.minecraft.world.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplification) {
		return true;
	}

	public boolean shouldApplyEffectTickThisTick(int tickCount, int amplification) {
		return false;
	}

	public void onEffectRemoved(MobEffectInstance effectInstance, LivingEntity entity) {
	}

	/**
	 * Applies nothing; Minecraft adds each attribute modifier registered on the effect.
	 */
	public void addAttributeModifiers(AttributeMap attributes, int amplifier) {
	}

	public void removeAttributeModifiers(AttributeMap attributes) {
	}
}
