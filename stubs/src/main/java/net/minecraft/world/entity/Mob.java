// Stand-in for Minecraft's Mob: a living entity with an AI that can be switched off; the stand-in's vanilla mobs are all Mobs.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private boolean noAi;

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}
}
