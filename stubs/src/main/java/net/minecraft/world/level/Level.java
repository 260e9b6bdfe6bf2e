// Stand-in for Minecraft's Level: blocks in a map, block entities and entities in lists, sounds, particles and explosions kept for reading.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelReader {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<Vec3> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final int minY;
	private final RandomSource random = RandomSource.create();
	private final DamageSources damageSources = new DamageSources();
	private long gameTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, int minY) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
		this.minY = minY;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public MinecraftServer getServer() {
		// Always null here, where a server-side level in the game gives its server.
		return null;
	}

	public int getMinY() {
		return minY;
	}

	public RandomSource getRandom() {
		return random;
	}

	public long getGameTime() {
		return gameTime;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	/** A block that nobody has set: air, or what the level's generator puts there. */
	protected BlockState generatedState(BlockPos pos) {
		return Blocks.AIR.defaultBlockState();
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : generatedState(pos);
	}

	/** Places a state; a new entity block gets its block entity, and a replaced one's is removed. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockPos at = pos.immutable();
		BlockState old = getBlockState(at);
		// Flags are ignored: no neighbour updates, no client sync, and no build height check, all
		// of which the game's setBlock does.
		if (old.equals(state)) return false;
		blocks.put(at, state);
		if (old.getBlock() != state.getBlock() && blockEntities.containsKey(at)) {
			blockEntities.remove(at).setRemoved();
		}
		if (state.getBlock() instanceof EntityBlock entityBlock && !blockEntities.containsKey(at)) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(at, state);
			if (blockEntity != null) setBlockEntity(blockEntity);
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		// Always air here; the game puts back the block's fluid, so removing a waterlogged block
		// leaves water.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		// dropBlock is ignored: no drops, sound or particles, which the game's version produces.
		return !getBlockState(pos).isAir() && removeBlock(pos, false);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		BlockEntity old = blockEntities.put(blockEntity.getBlockPos(), blockEntity);
		if (old != null && old != blockEntity) old.setRemoved();
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) {
		particles.add(new Vec3(x, y, z));
	}

	public void explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		// Only records the call; nothing is damaged or destroyed, unlike a game explosion.
		explosions.add(new Explosion(x, y, z, radius));
	}

	/** One game tick: time moves on, entities tick, then each block entity runs its block's ticker. */
	@SuppressWarnings("unchecked")
	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.isRemoved()) entity.tick();
		}
		entities.removeIf(Entity::isRemoved);
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = getBlockState(blockEntity.getBlockPos());
			if (!blockEntity.isRemoved() && state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntityTicker<BlockEntity> ticker = entityBlock.getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
				if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
			}
		}
	}

	public enum ExplosionInteraction {
		NONE, TRIGGER
	}

	/** An explosion as the level saw it: where, and how strong. */
	public record Explosion(double x, double y, double z, float power) {
	}
}
