// Stand-in for Minecraft's Entity: a position and motion in a level, tags, and removal.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private double x;
	private double y;
	private double z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	private final Set<String> tags = new HashSet<>();
	private boolean removed;
	private boolean invisible;
	public boolean hurtMarked;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public double distanceToSqr(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}

	public Set<String> entityTags() {
		return tags;
	}

	public boolean addTag(String tag) {
		// No limit here; Minecraft refuses a new tag once the entity holds 1024.
		return tags.add(tag);
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	/** Moves the entity, into another level if the transition names one. */
	public Entity teleport(TeleportTransition transition) {
		// Moves this same object between levels; Minecraft instead copies a non-player entity into
		// the new level, returns the copy and removes the original.
		if (transition.newLevel() != level) {
			level.entities.remove(this);
			level = transition.newLevel();
			level.addFreshEntity(this);
		}
		setPos(transition.position().x(), transition.position().y(), transition.position().z());
		deltaMovement = transition.deltaMovement();
		yRot = transition.yRot();
		xRot = transition.xRot();
		transition.postTeleportTransition().onTransition(this);
		return this;
	}

	/** Falling 64 blocks below the level's bottom takes the entity out of the world. */
	public void tick() {
		if (y < level.getMinY() - 64) onBelowWorld();
	}

	protected void onBelowWorld() {
		discard();
	}
}
