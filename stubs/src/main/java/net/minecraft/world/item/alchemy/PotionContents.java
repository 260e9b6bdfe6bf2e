// Stand-in for Minecraft's PotionContents: the potion a stack holds.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public record PotionContents(Holder<Potion> potion) {
	public void applyToLivingEntity(LivingEntity entity) {
		// Instant effects are added like any other here; the game applies them at once.
		for (MobEffectInstance effect : potion.value().getEffects()) {
			entity.addEffect(new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier()));
		}
	}
}
