// Stand-in for Minecraft's DamageSources: makes the damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource magic() {
		return new DamageSource(DamageTypes.MAGIC, null);
	}

	public DamageSource fellOutOfWorld() {
		return new DamageSource(DamageTypes.FELL_OUT_OF_WORLD, null);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource(DamageTypes.PLAYER_ATTACK, player);
	}
}
