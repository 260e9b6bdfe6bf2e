/*
 * Runs a three-phase boss fight around a block: server ticks drive a boss bar, spawn tagged
 * minions on cached ground positions and move to the next phase when hitpoints reach zero, while
 * client ticks only start and stop boss music by distance. External code calls damage, which
 * lowers hitpoints unless living protectors remain; tick then checks hitpoints, calls
 * increasePhase or deathSequence, drops dead minions and hands off to the phase logic for the
 * current phase. Minions carry tags built from the block coordinates so entityLink can rebuild the
 * unsaved minion lists after a load. Only hitpoints, phase, spawn range and the transition flag
 * are saved.
 */
package welnonex.shadowofdepths.blockentity.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import welnonex.shadowofdepths.blockentity.ModBlockEntities;
import welnonex.shadowofdepths.item.ModItems;
import welnonex.shadowofdepths.networking.VoidHeartPacket;
import welnonex.shadowofdepths.sound.ModSounds;
import welnonex.shadowofdepths.sound.VoidHeartBossMusicInstance;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class VoidHeartBlockEntity extends BlockEntity {
    /**
     * Starts at 500, which equals the phase maximum 250 + phase * 250 for phase 1, so the boss bar
     * begins full.
     */
    private int hitpoints = 500;
    private int phase = 1;
    /**
     * Live minions spawned or relinked for this block; its size caps spawning at 50 * phase and it
     * is rebuilt from entity tags rather than saved.
     */
    private ArrayList<Entity> entities;
    /**
     * Minions that make the block ignore damage while this list is non-empty; only the phase 3
     * opening withers are added here.
     */
    private ArrayList<Entity> protection_entities;
    /**
     * Used as a square half-width when scanning spawn positions and as a spherical radius,
     * compared squared, for the boss bar and music.
     */
    private int spawnRange = 50;

    @Environment(EnvType.CLIENT)
    private SoundInstance activeBossMusic;
    /**
     * True at creation so the first phase 1 tick runs the opening wave; saved so a reload does not
     * repeat a wave already spawned.
     */
    private boolean isPhaseTransition = true;
    /**
     * Set by loadAdditional and kept true by entityLink until at least one tagged minion has been
     * found.
     */
    private boolean needsEntityLinking = false;
    /**
     * Given a fresh random id per instance and never saved, so players are re-added by the
     * distance check after each load.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(UUID.randomUUID(), Component.literal("Void Heart"), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Pool from which the random minion buffs in each phase are drawn uniformly.
     */
    private static final List<Holder<MobEffect>> POSSIBLE_EFFECTS = List.of(
            MobEffects.SPEED, MobEffects.STRENGTH, MobEffects.REGENERATION,
            MobEffects.FIRE_RESISTANCE, MobEffects.HEALTH_BOOST, MobEffects.ABSORPTION,
            MobEffects.RESISTANCE, MobEffects.JUMP_BOOST
    );

    /**
     * Stays empty until refreshSpawnCacheIfEmpty or increasePhase scans the area; phase logic
     * skips the tick while it is empty.
     */
    private List<BlockPos> cachedSpawnPositions = new ArrayList<>();

    public VoidHeartBlockEntity(BlockPos worldPosition, BlockState blockState) {
        super(ModBlockEntities.VOID_HEART_BLOCK_ENTITY, worldPosition, blockState);
        entities = new ArrayList<>();
        protection_entities = new ArrayList<>();
    }

    /**
     * While protectors remain, a hit changes nothing except a sound and a 60-tick glow on each
     * living protector; otherwise hitpoints fall and may go below zero, which tick handles.
     */
    public void damage(ServerLevel level, BlockPos pos, int damageHitpoints, Player player) {
        if (!protection_entities.isEmpty()) {
            level.playSound(null, pos, SoundEvents.CREAKING_HEART_HIT, SoundSource.BLOCKS, 1f, 1f);
            for (Entity entity : protection_entities) {
                if (entity.isAlive()) {
                    LivingEntity livingEntity = (LivingEntity) entity;
                    livingEntity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60));
                }
            }
            return;
        }
        hitpoints -= damageHitpoints;
        setChanged();
        // nextInt(5) returns 0 to 4, so the roar and knockback happen on about one hit in five.
        int chance = level.getRandom().nextInt(5);
        if (chance == 0) {
            level.playSound(null, pos, SoundEvents.WARDEN_ROAR, SoundSource.BLOCKS, 2f, 1f);
            // This is the block centre minus the player position; knockback pushes against the
            // given direction, so a player at x 10.5 beside a centre at 0.5 gets xd = -10 and is
            // thrown toward +x, away from the block.
            double xd = 0 - (player.getX() - (pos.getX() + 0.5));
            double zd = 0 - (player.getZ() - (pos.getZ() + 0.5));
            player.knockback(5, xd, zd);
            // Marks the player so the server sends the new velocity to that client.
            player.hurtMarked = true;

            // Every player in the same level receives the packet, not just those within range.
            VoidHeartPacket packet = new VoidHeartPacket(pos, 1);
            for (ServerPlayer serverPlayer : PlayerLookup.level(level)) {
                ServerPlayNetworking.send(serverPlayer, packet);
            }
        }
    }

    /**
     * Sets hitpoints to the new phase maximum, 750 for phase 2 and 1000 for phase 3, matching the
     * maxHp used for the boss bar, and rescans spawn positions for the next opening wave.
     */
    private void increasePhase(Level level, BlockPos center) {
        phase++;
        isPhaseTransition = true;
        hitpoints = 250 + (phase * 250);
        refreshSpawnCache(level, center);
    }

    /**
     * Removes every tracked minion with a death sound, adds a zero-health, invisible, AI-less
     * ender dragon 21 blocks below, clears the boss bar, drops 9 void essence one block above and
     * finally replaces the block with air.
     */
    public void deathSequence(ServerLevel level, BlockPos pos) {
        for (Entity entity : entities) {
            level.playSound(null, entity.blockPosition(), SoundEvents.CREAKING_DEATH, SoundSource.BLOCKS, 1f, 1f);
            entity.discard();
        }
        entities.clear();

        EnderDragon dragon = new EnderDragon(EntityType.ENDER_DRAGON, level);
        dragon.setHealth(0);
        dragon.setPos(pos.getX() + 0.5, pos.getY() - 21, pos.getZ() + 0.5);
        dragon.setInvisible(true);
        dragon.setNoAi(true);
        level.addFreshEntity(dragon);
        bossBar.removeAllPlayers();

        ItemEntity reward = new ItemEntity(EntityType.ITEM, level);
        reward.setItem(new ItemStack(ModItems.VOID_ESSENCE));
        // The count is set on the stack held by the item entity, after setItem has placed it
        // there.
        reward.getItem().setCount(9);
        double x = pos.getX();
        double y = pos.above().getY();
        double z = pos.getZ();
        reward.setPos(x, y, z);
        level.addFreshEntity(reward);
        // Replacing the block with air takes the block entity out of the level, which also reaches
        // setRemoved.
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Stops after amount spawns or once entities holds 50 * phase minions, so in phase 2 nothing
     * is added past 100; a null spawn ends the loop.
     */
    private void spawnEntity(ServerLevel serverLevel, EntityType<?> entityType, BlockPos pos, BlockPos blockPos, int amount, boolean isVoidHeartProtectedByThisSpawn) {
        for (int i = 0; i < amount && entities.size() < (50 * phase); i++) {
            Entity entity = entityType.spawn(serverLevel, pos, EntitySpawnReason.EVENT);
            if (entity == null) return;

            // The tag encodes the heart's own position, not the spawn position, so entityLink can
            // match minions to this block after a reload.
            entity.addTag("void_minion_" + blockPos.getX() + "_" + blockPos.getY() + "_" + blockPos.getZ());

            if (isVoidHeartProtectedByThisSpawn) {
                // Protectors get a second tag so they can be relinked into protection_entities as
                // well.
                entity.addTag("void_protect_" + blockPos.getX() + "_" + blockPos.getY() + "_" + blockPos.getZ());
                protection_entities.add(entity);
            }

            entities.add(entity);
        }
    }

    /**
     * Same capped loop as the overload above, but never adds protectors.
     */
    private void spawnEntity(ServerLevel serverLevel, EntityType<?> entityType, BlockPos pos, BlockPos blockPos, int amount) {
        for (int i = 0; i < amount && entities.size() < (50 * phase); i++) {
            Entity entity = entityType.spawn(serverLevel, pos, EntitySpawnReason.EVENT);
            if (entity == null) return;

            entity.addTag("void_minion_" + blockPos.getX() + "_" + blockPos.getY() + "_" + blockPos.getZ());
            entities.add(entity);
        }
    }

    /**
     * For each of the (2r+1)^2 columns, 10201 when r is 50, checks heights -5 to 5 from the bottom
     * up and keeps only the lowest spot with a solid block below and air at both the spot and the
     * block above; this scan is why results are cached.
     */
    private List<BlockPos> getSpawnRange(Level level, BlockPos center, int radius) {
        List<BlockPos> validPositions = new ArrayList<>();

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                for (int y = -5; y <= 5; y++) {
                    BlockPos targetPos = center.offset(x, y, z);
                    if (level.getBlockState(targetPos.below()).isSolid() &&
                            level.getBlockState(targetPos).isAir() &&
                            level.getBlockState(targetPos.above()).isAir()) {
                        validPositions.add(targetPos);
                        break;
                    }
                }
            }
        }
        return validPositions;
    }

    @Nullable
    private BlockPos getRandomPos(Level level, List<BlockPos> posList) {
        // A null result is passed straight on as the spawn position by the phase logic.
        if (posList.isEmpty()) return null;
        return posList.get(level.getRandom().nextInt(posList.size()));
    }

    private void refreshSpawnCache(Level level, BlockPos center) {
        this.cachedSpawnPositions = getSpawnRange(level, center, spawnRange);
    }

    /**
     * Scans every entity in the level for this block's tags, adding matches to the minion and
     * protector lists.
     */
    private void entityLink(ServerLevel level, BlockPos blockPos) {
        String minionTag = "void_minion_" + blockPos.getX() + "_" + blockPos.getY() + "_" + blockPos.getZ();
        String protectTag = "void_protect_" + blockPos.getX() + "_" + blockPos.getY() + "_" + blockPos.getZ();
        for (Entity e : level.getAllEntities()) {
            if (e.entityTags().contains(minionTag)) {
                this.entities.add(e);
            }
            if (e.entityTags().contains(protectTag)) {
                this.protection_entities.add(e);
            }
        }
        // Linking is retried each tick until a minion is found, since entities may load after the
        // block entity; entities tagged later are tracked directly when spawned.
        needsEntityLinking = this.entities.isEmpty();
    }

    public static void tick(Level level, BlockPos blockPos, BlockState blockState, VoidHeartBlockEntity entity) {
        if (level.isClientSide()) {
            setupClientBossMusic(level, blockPos, entity);
            return;
        }

        ServerLevel serverLevel = (ServerLevel) level;
        float maxHp = 250 + (entity.phase * 250);
        // Progress is hitpoints over the phase maximum, so 375 hitpoints in phase 2 gives 375 /
        // 750 = 0.5; the clamp keeps negative hitpoints at 0.
        entity.bossBar.setProgress(Math.clamp(entity.hitpoints / maxHp, 0, 1));
        entity.bossBar.setPlayBossMusic(true);
        entity.bossBar.setCreateWorldFog(true);

        double rangeSq = (double) entity.spawnRange * entity.spawnRange;
        // Membership is refreshed only once every 20 ticks.
        if (serverLevel.getGameTime() % 20 == 0) {
            // Players now in another level are dropped; collecting them into a list first means
            // removal does not run while the player set is being streamed.
            entity.bossBar.getPlayers().stream().filter(p -> p.level() != serverLevel).toList().forEach(entity.bossBar::removePlayer);
            for (ServerPlayer player : serverLevel.players()) {
                // Distance is measured to the block's corner, not its centre, and must be under
                // spawnRange squared, 2500 for the default 50.
                boolean inRange = player.distanceToSqr(blockPos.getX(), blockPos.getY(), blockPos.getZ()) < rangeSq;
                if (inRange) {
                    entity.bossBar.addPlayer(player);
                } else {
                    entity.bossBar.removePlayer(player);
                }
            }
        }

        if (entity.needsEntityLinking) {
            entity.entityLink(serverLevel, blockPos);
        }

        // At zero or below, phase 3 ends the fight and earlier phases advance; either way the tick
        // returns so no spawning happens in the same tick.
        if (entity.hitpoints <= 0) {
            if (entity.phase == 3) {
                entity.deathSequence(serverLevel, blockPos);
                return;
            }
            entity.increasePhase(level, blockPos);
            return;
        }

        // Dead minions are dropped each tick so the spawn cap and the protection check count only
        // living ones.
        if (entity.entities != null) entity.entities.removeIf(e -> !e.isAlive());
        if (entity.protection_entities != null) entity.protection_entities.removeIf(e -> !e.isAlive());

        // A loaded phase outside 1 to 3 matches none of these and the block does nothing further.
        if (entity.phase == 1) {
            entity.phaseLogic1(serverLevel, blockPos, blockState);
        } else if (entity.phase == 2) {
            entity.phaseLogic2(serverLevel, blockPos, blockState);
        } else if (entity.phase == 3) {
            entity.phaseLogic3(serverLevel, blockPos, blockState);
        }
    }

    @Override
    public void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putInt("hitpoints", hitpoints);
        output.putInt("phase", phase);
        output.putInt("spawn_range", spawnRange);
        output.putBoolean("phase_transition", isPhaseTransition);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        Optional<Integer> hitpoints = input.getInt("hitpoints");
        Optional<Integer> phase = input.getInt("phase");
        Optional<Integer> spawn_range = input.getInt("spawn_range");
        isPhaseTransition = input.getBooleanOr("phase_transition", false);

        hitpoints.ifPresent(integer -> this.hitpoints = integer);
        phase.ifPresent(integer -> this.phase = integer);
        spawn_range.ifPresent(integer -> spawnRange = integer);
        // Forces the next server tick to relink tagged minions, since the lists start empty after
        // a load.
        this.needsEntityLinking = true;
    }

    @Override
    public void setRemoved() {
        bossBar.removeAllPlayers();
        super.setRemoved();
    }

    @Environment(EnvType.CLIENT)
    private static void setupClientBossMusic(Level level, BlockPos blockPos, VoidHeartBlockEntity entity) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        double rangeSq = (double) entity.spawnRange * entity.spawnRange;
        boolean inRange = mc.player.distanceToSqr(blockPos.getX(), blockPos.getY(), blockPos.getZ()) < rangeSq;
        SoundInstance currentSound = entity.activeBossMusic;

        if (inRange && currentSound == null) {
            VoidHeartBossMusicInstance newSound = new VoidHeartBossMusicInstance(
                    ModSounds.VOID_HEART_BOSS_MUSIC, SoundSource.RECORDS, level.getRandom(), entity
            );
            entity.activeBossMusic = newSound;
            mc.getSoundManager().play(newSound);
        } else if (!inRange && currentSound != null) {
            mc.getSoundManager().stop(currentSound);
            entity.activeBossMusic = null;
        } else if (currentSound != null && !mc.getSoundManager().isActive(currentSound)) {
            entity.activeBossMusic = null;
        }
    }

    /**
     * An empty cache is rescanned only on ticks divisible by 100, and every 2000 ticks it is
     * rescanned regardless; the result tells the caller whether to skip this tick because no
     * positions exist.
     */
    private boolean refreshSpawnCacheIfEmpty(ServerLevel level, BlockPos blockPos) {
        if (this.cachedSpawnPositions.isEmpty() && level.getGameTime() % 100 == 0) {
            refreshSpawnCache(level, blockPos);
        }
        if (level.getGameTime() % 2000 == 0) {
            refreshSpawnCache(level, blockPos);
        }
        return this.cachedSpawnPositions.isEmpty();
    }

    /**
     * Phase 1 opens with a roar, one wither four blocks up and 50 zombie attempts; with the cap of
     * 50 the wither leaves room for at most 49 zombies. Afterwards one zombie spawns every 50
     * ticks, and on about one tick in 6000 every minion gets a random effect.
     */
    private void phaseLogic1(ServerLevel level, BlockPos blockPos, BlockState blockState) {
        if (refreshSpawnCacheIfEmpty(level, blockPos)) return;

        if (isPhaseTransition) {
            isPhaseTransition = false;
            setChanged();
            level.playSound(null, blockPos, SoundEvents.WARDEN_ROAR, SoundSource.BLOCKS, 2, 1);
            // Passing phase as the amount gives one wither here and two in phase 2.
            spawnEntity(level, EntityType.WITHER, blockPos.above(4), blockPos, phase);

            for (int i = 0; i < 50; i++) {
                // Each zombie goes to its own random cached position, unlike the periodic spawns,
                // which put the whole group at one spot.
                spawnEntity(level, EntityType.ZOMBIE, getRandomPos(level, cachedSpawnPositions), blockPos, 1);
            }
            return;
        }

        if (level.getGameTime() % 50 == 0) {
            spawnEntity(level, EntityType.ZOMBIE, getRandomPos(level, cachedSpawnPositions), blockPos, phase);
        }

        if (level.getRandom().nextInt(6000) == 0) {
            for (Entity entity : entities) {
                if (entity.isAlive()) {
                    Holder<MobEffect> mobEffectHolder = POSSIBLE_EFFECTS.get(level.getRandom().nextInt(POSSIBLE_EFFECTS.size()));
                    // Every type spawned by this class is a living entity, which this cast relies
                    // on.
                    LivingEntity living = (LivingEntity) entity;
                    // The effect lasts 200 ticks, ten seconds, with amplifier 0 to 4.
                    living.addEffect(new MobEffectInstance(mobEffectHolder, 200, level.getRandom().nextInt(5)));
                    level.playSound(null, living.blockPosition(), SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.BLOCKS, 1, 1);
                }
            }
        }
    }

    /**
     * Phase 2 opens with two withers and 25 rounds of one skeleton and one zombie, all under a cap
     * of 100 that also counts survivors from phase 1. Afterwards two zombies and two skeletons
     * spawn every 50 ticks, with buffs on about one tick in 5000.
     */
    private void phaseLogic2(ServerLevel level, BlockPos blockPos, BlockState blockState) {
        if (refreshSpawnCacheIfEmpty(level, blockPos)) return;

        if (isPhaseTransition) {
            isPhaseTransition = false;
            setChanged();
            level.playSound(null, blockPos, SoundEvents.ENDER_DRAGON_GROWL, SoundSource.BLOCKS, 2, 1);
            spawnEntity(level, EntityType.WITHER, blockPos.above(4), blockPos, phase);
            for (int i = 0; i < 25; i++) {
                spawnEntity(level, EntityType.SKELETON, getRandomPos(level, cachedSpawnPositions), blockPos, 1);
                spawnEntity(level, EntityType.ZOMBIE, getRandomPos(level, cachedSpawnPositions), blockPos, 1);
            }
            return;
        }

        if (level.getGameTime() % 50 == 0) {
            spawnEntity(level, EntityType.ZOMBIE, getRandomPos(level, cachedSpawnPositions), blockPos, phase);
            spawnEntity(level, EntityType.SKELETON, getRandomPos(level, cachedSpawnPositions), blockPos, phase);
        }

        if (level.getRandom().nextInt(5000) == 0) {
            for (Entity entity : entities) {
                if (entity.isAlive()) {
                    Holder<MobEffect> mobEffectHolder = POSSIBLE_EFFECTS.get(level.getRandom().nextInt(POSSIBLE_EFFECTS.size()));
                    LivingEntity living = (LivingEntity) entity;
                    living.addEffect(new MobEffectInstance(mobEffectHolder, 200, level.getRandom().nextInt(5)));
                    level.playSound(null, living.blockPosition(), SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.BLOCKS, 1, 1);
                }
            }
        }
    }

    /**
     * Phase 3 opens with three withers marked as protectors, which block all damage until each has
     * died, then up to 100 skeleton and wither skeleton pairs under a cap of 150. Afterwards three
     * zombies and three wither skeletons spawn every 200 ticks, with buffs on about one tick in
     * 4500.
     */
    private void phaseLogic3(ServerLevel level, BlockPos blockPos, BlockState blockState) {
        if (refreshSpawnCacheIfEmpty(level, blockPos)) return;

        if (isPhaseTransition) {
            isPhaseTransition = false;
            setChanged();
            level.playSound(null, blockPos, SoundEvents.ENDER_DRAGON_GROWL, SoundSource.BLOCKS, 2, 1);
            spawnEntity(level, EntityType.WITHER, blockPos.above(4), blockPos, 3, true);
            for (int i = 0; i < 100; i++) {
                spawnEntity(level, EntityType.SKELETON, getRandomPos(level, cachedSpawnPositions), blockPos, 1);
                spawnEntity(level, EntityType.WITHER_SKELETON, getRandomPos(level, cachedSpawnPositions), blockPos, 1);
            }
            return;
        }

        if (level.getGameTime() % 200 == 0) {
            spawnEntity(level, EntityType.ZOMBIE, getRandomPos(level, cachedSpawnPositions), blockPos, phase);
            spawnEntity(level, EntityType.WITHER_SKELETON, getRandomPos(level, cachedSpawnPositions), blockPos, phase);
        }

        if (level.getRandom().nextInt(4500) == 0) {
            for (Entity entity : entities) {
                if (entity.isAlive()) {
                    Holder<MobEffect> mobEffectHolder = POSSIBLE_EFFECTS.get(level.getRandom().nextInt(POSSIBLE_EFFECTS.size()));
                    LivingEntity living = (LivingEntity) entity;
                    living.addEffect(new MobEffectInstance(mobEffectHolder, 200, level.getRandom().nextInt(5)));
                    level.playSound(null, living.blockPosition(), SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.BLOCKS, 1, 1);
                }
            }
        }
    }
}
