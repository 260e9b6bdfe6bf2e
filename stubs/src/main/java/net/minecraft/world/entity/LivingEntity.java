// Stand-in for Minecraft's LivingEntity: health clamped to max health, attributes, effects ticking, item use, damage and death.
package net.minecraft.world.entity;

import java.util.*;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<InteractionHand, ItemStack> hands = new LinkedHashMap<>(Map.of(InteractionHand.MAIN_HAND, ItemStack.EMPTY, InteractionHand.OFF_HAND, ItemStack.EMPTY));
	private float health;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = getMaxHealth();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.clamp(health, 0.0F, getMaxHealth());
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return health <= 0.0F;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return getAttribute(attribute).getValue();
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return getEffect(effect) != null;
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.values().stream().filter(instance -> instance.is(effect)).findFirst().orElse(null);
	}

	/** A new instance replaces the old one; the effect's attribute modifiers are applied afresh. */
	public boolean addEffect(MobEffectInstance instance) {
		// Replaces any old instance outright; Minecraft merges them, so a weaker or shorter
		// instance does not override a stronger one.
		MobEffectInstance old = getEffect(instance.getEffect());
		if (old != null) {
			activeEffects.remove(old.getEffect());
			old.getEffect().value().removeAttributeModifiers(attributes);
		}
		activeEffects.put(instance.getEffect(), instance);
		instance.getEffect().value().addAttributeModifiers(attributes, instance.getAmplifier());
		return true;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands.get(hand);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
		useItemRemaining = useItem.getUseDuration(this);
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	/** Damage lowers health; lethal damage asks ALLOW_DEATH before the entity dies. */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isDeadOrDying()) return false;
		// Takes the raw amount off health, with no armour, absorption, Resistance effect or hurt
		// cooldown, which Minecraft applies.
		setHealth(health - amount);
		if (isDeadOrDying() && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) {
			die(source);
		}
		return true;
	}

	public void die(DamageSource source) {
		// Removes at once; Minecraft drops loot and leaves the body for its death animation before
		// removal.
		discard();
	}

	public void knockback(double strength, double x, double z) {
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		Vec3 old = getDeltaMovement();
		// Vertical speed is left alone; Minecraft also lifts a grounded entity and scales strength
		// by knockback resistance.
		setDeltaMovement(old.x() / 2 - push.x(), old.y(), old.z() / 2 - push.z());
	}

	@Override
	public void tick() {
		super.tick();
		if (!(level() instanceof ServerLevel serverLevel) || !isAlive()) return;
		for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
			if (!instance.tick(serverLevel, this)) {
				activeEffects.remove(instance.getEffect());
				instance.getEffect().value().removeAttributeModifiers(attributes);
				instance.getEffect().value().onEffectRemoved(instance, this);
			}
		}
		if (!useItem.isEmpty()) {
			useItem.onUseTick(serverLevel, this, useItemRemaining);
			if (--useItemRemaining == 0) {
				InteractionHand hand = hands.get(InteractionHand.MAIN_HAND) == useItem ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
				setItemInHand(hand, useItem.finishUsingItem(serverLevel, this));
				stopUsingItem();
			}
		}
	}

	@Override
	protected void onBelowWorld() {
		hurtServer((ServerLevel) level(), damageSources().fellOutOfWorld(), 4.0F);
	}
}
