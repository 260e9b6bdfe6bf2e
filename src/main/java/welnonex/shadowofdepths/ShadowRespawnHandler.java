/*
 * Overrides the usual outcome of death in two cases, both tied to the shadow realm dimension.
 * After a respawn, a player who died inside the realm is sent back into it. Before a death, an
 * entity that has the soul fond effect and takes out-of-world damage outside the realm is healed,
 * sent into the realm, and kept alive. Both cases choose the landing point the same way, with a
 * spawn search near the death position followed by a downward column scan, and both give short,
 * strong Resistance.
 */
package welnonex.shadowofdepths;

import welnonex.shadowofdepths.dimension.ModDimensions;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.PlayerSpawnFinder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

public class ShadowRespawnHandler {


    public static void register() {
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {

            // Checks the old player, meaning where the death happened; the new player has already
            // been placed by normal respawn and is moved from there.
            if (oldPlayer.level().dimension().equals(ModDimensions.SHADOW_REALM_KEY)) {

                ServerLevel oldServerLevel = oldPlayer.level();

                BlockPos deathPos = oldPlayer.blockPosition();
                // join() blocks until the spawn search completes; only its x and z are kept,
                // because the scan below replaces y.
                Vec3 safePos = PlayerSpawnFinder.findSpawn(oldServerLevel, deathPos).join();
                BlockPos basePos = BlockPos.containing(safePos);

                // Scans down from y=300 to the first non-air block, stopping at y=-60. If the
                // column is all air, the player lands at y=-59.
                BlockPos.MutableBlockPos searchPos = new BlockPos.MutableBlockPos(basePos.getX(), 300, basePos.getZ());

                while (searchPos.getY() > -60 && oldServerLevel.getBlockState(searchPos).isAir()) {
                    searchPos.move(Direction.DOWN);
                }
                // Lands in the centre of the scanned column, one block above the block found, so
                // the player stands on it.
                Vec3 teleportLocation = new Vec3(basePos.getX() + 0.5, searchPos.getY() + 1, basePos.getZ() + 0.5);

                TeleportTransition transition = new TeleportTransition(
                        oldServerLevel,
                        teleportLocation,
                        Vec3.ZERO,
                        newPlayer.getYRot(),
                        newPlayer.getXRot(),
                        TeleportTransition.DO_NOTHING
                );

                newPlayer.teleport(transition);
                // Amplifier 4 is Resistance V, which at 20% per level cancels ordinary damage for
                // 100 ticks, or 5 seconds, after landing.
                newPlayer.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 100, 4));
            }
        });
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
            // Only the first soul fond instance is examined, and the break ends the loop either
            // way, so any other damage type or dimension falls through to a normal death.
            for (MobEffectInstance effect : entity.getActiveEffects()) {
                if (effect.is(ShadowOfDepths.SOUL_FOND)) {
                    if (!entity.level().dimension().equals(ModDimensions.SHADOW_REALM_KEY) && damageSource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
                        entity.setHealth(entity.getMaxHealth());

                        ResourceKey<Level> levelKey = ResourceKey.create(Registries.DIMENSION, ModDimensions.SHADOW_REALM_KEY.identifier());
                        ServerLevel shadow_realm_level = entity.level().getServer().getLevel(levelKey);

                        BlockPos deathPos = entity.blockPosition();
                        // The death position from the previous dimension becomes the search origin
                        // in the realm: an entity falling out near x=100, z=-40 arrives near that
                        // column, and if the scan's first solid block there is at y=70, it lands
                        // at y=71.
                        Vec3 safePos = PlayerSpawnFinder.findSpawn(shadow_realm_level, deathPos).join();
                        BlockPos basePos = BlockPos.containing(safePos);

                        BlockPos.MutableBlockPos searchPos = new BlockPos.MutableBlockPos(basePos.getX(), 300, basePos.getZ());

                        while (searchPos.getY() > -60 && shadow_realm_level.getBlockState(searchPos).isAir()) {
                            searchPos.move(Direction.DOWN);
                        }

                        Vec3 teleportLocation = new Vec3(basePos.getX() + 0.5, searchPos.getY() + 1, basePos.getZ() + 0.5);

                        TeleportTransition transition = new TeleportTransition(
                                shadow_realm_level,
                                teleportLocation,
                                Vec3.ZERO,
                                entity.getYRot(),
                                entity.getXRot(),
                                TeleportTransition.DO_NOTHING
                        );

                        entity.teleport(transition);
                        entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 100, 4));

                        // Cancels the death; the health restored above keeps the entity alive
                        // after the teleport.
                        return false;
                    }
                    break;
                }
            }
            return true;
        });
    }
}
