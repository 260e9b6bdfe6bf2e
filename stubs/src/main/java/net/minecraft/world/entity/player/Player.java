// Stand-in for Minecraft's Player: food, and the attack the game runs on a left click at an entity.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
		getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1.0);
	}

	public FoodData getFoodData() {
		return foodData;
	}

	/** Hits the target with the player's attack damage, then lets the held item react. */
	public void attack(Entity target) {
		if (target instanceof LivingEntity living && level() instanceof ServerLevel level) {
			// Minecraft also scales damage by attack cooldown and adds crits; this stub uses the
			// raw value.
			living.hurtServer(level, damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
			getMainHandItem().postHurtEnemy(living, this);
		}
	}

	/** A dead player stays until they respawn. */
	@Override
	public void die(DamageSource source) {
	}
}
