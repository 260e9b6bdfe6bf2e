// Stand-in for Minecraft's ApplyStatusEffectsConsumeEffect: gives an effect with a probability.
package net.minecraft.world.item.consume_effects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record ApplyStatusEffectsConsumeEffect(MobEffectInstance effect, float probability) implements ConsumeEffect {
	@Override
	public boolean apply(Level level, ItemStack stack, LivingEntity user) {
		// Rolls on the level's random, where the game rolls on the user's own.
		if (level.getRandom().nextFloat() >= probability) return false;
		return user.addEffect(new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier()));
	}
}
