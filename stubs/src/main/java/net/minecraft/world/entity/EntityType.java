// Stand-in for Minecraft's EntityType: makes and spawns entities of one kind.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", LightningBolt::new);
	public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new);
	public static final EntityType<EnderDragon> ENDER_DRAGON = register("ender_dragon", EnderDragon::new);
	public static final EntityType<Player> PLAYER = register("player", null);
	/**
	 * Vanilla mobs are built as plain Mob here, with none of their own behaviour, unlike
	 * Minecraft, where each has its own class such as Zombie or Cow.
	 */
	public static final EntityType<Mob> WITHER = register("wither", Mob::new);
	public static final EntityType<Mob> ZOMBIE = register("zombie", Mob::new);
	public static final EntityType<Mob> SKELETON = register("skeleton", Mob::new);
	public static final EntityType<Mob> WITHER_SKELETON = register("wither_skeleton", Mob::new);
	public static final EntityType<Mob> ENDERMAN = register("enderman", Mob::new);
	public static final EntityType<Mob> SPIDER = register("spider", Mob::new);
	public static final EntityType<Mob> RABBIT = register("rabbit", Mob::new);
	public static final EntityType<Mob> SHEEP = register("sheep", Mob::new);
	public static final EntityType<Mob> CHICKEN = register("chicken", Mob::new);
	public static final EntityType<Mob> COW = register("cow", Mob::new);
	private final EntityFactory<T> factory;

	private EntityType(EntityFactory<T> factory) {
		this.factory = factory;
	}

	private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace(name), new EntityType<>(factory));
	}

	/** Makes an entity standing at the centre of the block's bottom and adds it to the level. */
	public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		// Sets no random facing and runs no mob spawn setup, both of which Minecraft's spawn does.
		T entity = factory.create(this, level);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		level.addFreshEntity(entity);
		return entity;
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
