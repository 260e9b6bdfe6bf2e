package welnonex.shadowofdepths.mobeffects;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Harmful effect that drains max health in steps of 2 through one transient modifier, down to a
 * floor of 2.
 */
public class SoulFond extends MobEffect {
	public SoulFond() {
		super(MobEffectCategory.HARMFUL, 0x660066);
	}

	private static final Identifier SOUL_FOND_MODIFIER_ID =
		Identifier.fromNamespaceAndPath("shadowofdepths", "soul_fond_drain");

	public boolean applyEffectTick(ServerLevel serverLevel, LivingEntity entity, int amplification) {
		AttributeInstance attribute = entity.getAttribute(Attributes.MAX_HEALTH);
		if (attribute == null) return true;

		double baseHealth = attribute.getBaseValue();
		// The modifier amount is zero or negative; it is the total drain applied so far.
		double currentPenalty = attribute.getModifier(SOUL_FOND_MODIFIER_ID) != null
			? attribute.getModifier(SOUL_FOND_MODIFIER_ID).amount() : 0;

		// Calculate the minimum allowed penalty (capping max health at 2)
		double minPenalty = 2.0 - baseHealth;

		// Example: base 20 gives a minimum of -18; once reached, later ticks change nothing.
		if (currentPenalty <= minPenalty) return true; // Health is already at minimum

		// Apply next penalty step (-2 per tick)
		double newPenalty = Math.max(currentPenalty - 2, minPenalty);

		AttributeModifier modifier = new AttributeModifier(
			SOUL_FOND_MODIFIER_ID,
			newPenalty,
			AttributeModifier.Operation.ADD_VALUE
		);

		// Re-adding under the same id would clash, so the old modifier is removed first.
		attribute.removeModifier(SOUL_FOND_MODIFIER_ID); // Remove previous modifier
		attribute.addTransientModifier(modifier);        // Add updated modifier

		// Adjust current health if it's above new max
		if (entity.getHealth() > entity.getMaxHealth()) {
			// Zero magic damage only triggers the hurt response; setHealth then clamps health to
			// the lowered maximum.
			entity.hurtServer(serverLevel, serverLevel.damageSources().magic(), 0);
			entity.setHealth(entity.getMaxHealth());
		}

		return true;
	}

	@Override
	public void onEffectRemoved(MobEffectInstance effectInstance, LivingEntity entity) {
		AttributeInstance attribute = entity.getAttribute(Attributes.MAX_HEALTH);
		if (attribute != null) {
			attribute.removeModifier(SOUL_FOND_MODIFIER_ID); // Remove modifier when effect is gone
		}
		super.onEffectRemoved(effectInstance, entity);
	}


	/**
	 * Starts each application from a zero modifier so drain left from an earlier instance does not
	 * carry over.
	 */
	@Override
	public void addAttributeModifiers(AttributeMap attributes, int amplifier) {
		// Remove any lingering modifier before adding a fresh one
		AttributeInstance maxHealth = attributes.getInstance(Attributes.MAX_HEALTH);
		if (maxHealth != null) {
			maxHealth.removeModifier(SOUL_FOND_MODIFIER_ID);
			maxHealth.addTransientModifier(new AttributeModifier(
				SOUL_FOND_MODIFIER_ID,
				0, // Initial penalty (none)
				AttributeModifier.Operation.ADD_VALUE
			));
		}
		super.addAttributeModifiers(attributes, amplifier);
	}

	@Override
	public void removeAttributeModifiers(AttributeMap attributes) {
		// Explicitly clean up to prevent persistent negative values
		AttributeInstance maxHealth = attributes.getInstance(Attributes.MAX_HEALTH);
		if (maxHealth != null) {
			maxHealth.removeModifier(SOUL_FOND_MODIFIER_ID);
		}
		super.removeAttributeModifiers(attributes);
	}

	/**
	 * Example: amplifier 0 gives every 333 ticks, 1 gives 166, 2 gives 83; the clamp keeps the
	 * divisor at least 1 for large amplifiers.
	 */
	public boolean shouldApplyEffectTickThisTick(int tickCount, int amplification) {
		// Ticks once every 333 ticks; each amplifier level halves the interval (minimum 1)
		return tickCount % Mth.clamp(333 >> amplification, 1, 333) == 0;
	}
}
