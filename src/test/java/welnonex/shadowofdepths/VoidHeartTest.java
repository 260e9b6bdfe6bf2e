/*
 * Tests the void heart block's boss fight on the server, and its roar particles and music on the
 * client, through Game's shared levels and client. arena lays a 9 by 9 stone floor under a heart
 * and ticks until the game time reaches a multiple of 100. hit sets the player's base attack
 * damage, attacks the block and ticks once. readField reaches the heart's private bossBar. Each
 * test works at its own x, 3000 or 4000.
 */
package welnonex.shadowofdepths;

import static org.junit.jupiter.api.Assertions.*;
import static welnonex.shadowofdepths.Game.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.blockentity.custom.VoidHeartBlockEntity;
import welnonex.shadowofdepths.item.ModItems;
import welnonex.shadowofdepths.sound.ModSounds;
import welnonex.shadowofdepths.sound.VoidHeartBossMusicInstance;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The void heart fight on the server, its packet, particles and music on the client.
 */
class VoidHeartTest {
	/** A void heart on a stone floor, with the opening wave spawned. */
	private static BlockPos arena(int x) {
		BlockPos pos = new BlockPos(x, 64, 0);
		for (int dx = -4; dx <= 4; dx++) {
			for (int dz = -4; dz <= 4; dz++) place(OVERWORLD, pos.offset(dx, -1, dz), Blocks.STONE);
		}
		place(OVERWORLD, pos, ModBlocks.VOID_HEART_BLOCK);
		// The tick runs before the check, so at game time 0 the loop still goes on to 100 instead
		// of stopping at once.
		do tick(OVERWORLD, 1); while (OVERWORLD.getGameTime() % 100 != 0);
		return pos;
	}

	private static void hit(BlockPos pos, ServerPlayer player, int attack) {
		player.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(attack);
		OVERWORLD.getBlockState(pos).attack(OVERWORLD, pos, player);
		tick(OVERWORLD, 1);
	}

	private static List<Entity> withers(BlockPos pos) {
		// Only living withers standing exactly four blocks above the heart count.
		return OVERWORLD.entities.stream().filter(e -> e.getType() == EntityType.WITHER && e.isAlive() && e.blockPosition().equals(pos.above(4))).toList();
	}

	@Test
	void heartFightsThroughThreePhasesToItsDeath() {
		BlockPos pos = arena(3000);
		ServerPlayer player = player(OVERWORLD, 3002.5, 64, 0.5);
		tick(OVERWORLD, 21);
		var bossBar = (ServerBossEvent) readField(OVERWORLD.getBlockEntity(pos), "bossBar");
		assertEquals(List.of(player), List.copyOf(bossBar.getPlayers()));
		assertEquals(1, withers(pos).size());
		long zombies = OVERWORLD.entities.stream().filter(e -> e.getType() == EntityType.ZOMBIE && Math.abs(e.getX() - 3000) < 5).count();
		assertEquals(49, zombies);

		// Base 1, Strength I (+2) and Weakness II (-6) still hit for 1; Strength II alone hits for 5.
		player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 1000, 0));
		player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 1000, 1));
		hit(pos, player, 1);
		// From a full bar, a hit worth 1 is expected to read 499/500.
		assertEquals(499 / 500F, bossBar.getProgress(), 1e-6);
		player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 1000, 1));
		player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 0, 0));
		// The test expects the zero-length Weakness to be gone after this tick.
		tick(OVERWORLD, 1);
		hit(pos, player, 1);
		// Five more damage: 499 - 5 = 494.
		assertEquals(494 / 500F, bossBar.getProgress(), 1e-6);

		// This hit is expected to end the first phase, leaving three withers over the heart.
		hit(pos, player, 494);
		tick(OVERWORLD, 1);
		assertEquals(3, withers(pos).size());
		// This hit is expected to end the second phase, bringing the count to six withers.
		hit(pos, player, 750);
		tick(OVERWORLD, 1);
		assertEquals(6, withers(pos).size());

		// Saving and loading keeps the phase and re-links the protecting withers by their tags,
		// even when the minions load a tick after the heart.
		BlockState state = OVERWORLD.getBlockState(pos);
		CompoundTag saved = OVERWORLD.getBlockEntity(pos).saveCustomOnly();
		VoidHeartBlockEntity reloaded = new VoidHeartBlockEntity(pos, state);
		reloaded.loadCustomOnly(saved);
		List<Entity> minions = OVERWORLD.entities.stream().filter(e -> !e.entityTags().isEmpty()).toList();
		OVERWORLD.entities.removeAll(minions);
		OVERWORLD.setBlockEntity(reloaded);
		tick(OVERWORLD, 1);
		OVERWORLD.entities.addAll(minions);
		tick(OVERWORLD, 1);
		assertEquals(saved.getInt("hitpoints"), reloaded.saveCustomOnly().getInt("hitpoints"));
		assertEquals(3, reloaded.saveCustomOnly().getInt("phase").orElseThrow());
		hit(pos, player, 1000);
		// The reloaded heart holds its own bar, so the bar is read again.
		bossBar = (ServerBossEvent) readField(reloaded, "bossBar");
		// While the glowing withers live, the 1000 hit leaves the bar full.
		assertEquals(1.0F, bossBar.getProgress());
		List<LivingEntity> protectors = OVERWORLD.entities.stream().filter(e -> e instanceof LivingEntity l && l.hasEffect(MobEffects.GLOWING)).map(e -> (LivingEntity) e).toList();
		assertEquals(3, protectors.size());
		// Magic damage of 1000 is expected to kill each protector.
		protectors.forEach(wither -> wither.hurtServer(OVERWORLD, OVERWORLD.damageSources().magic(), 1000));
		tick(OVERWORLD, 1);

		// With no protectors left, the same 1000 hit now lands.
		hit(pos, player, 1000);
		tick(OVERWORLD, 1);
		assertTrue(OVERWORLD.getBlockState(pos).isAir());
		assertTrue(bossBar.getPlayers().isEmpty());
		assertTrue(OVERWORLD.entities.stream().noneMatch(e -> e instanceof Mob && e.isAlive() && Math.abs(e.getX() - 3000) < 60));
		ItemEntity reward = (ItemEntity) OVERWORLD.entities.stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(ModItems.VOID_ESSENCE)).findFirst().orElseThrow();
		assertEquals(9, reward.getItem().getCount());
		assertEquals(pos.above(), reward.blockPosition());
	}

	@Test
	void roarReachesTheClientAndMusicPlaysInRange() {
		BlockPos pos = arena(4000);
		ServerPlayer player = player(OVERWORLD, 4002.5, 64, 0.5);
		tick(OVERWORLD, 1);
		Minecraft client = Minecraft.getInstance();
		client.level.particles.clear();
		// Up to 200 hits of 1 are made until the first particles arrive, so the loop ends even if
		// none ever do.
		for (int hits = 0; hits < 200 && client.level.particles.isEmpty(); hits++) hit(pos, player, 1);
		assertTrue(player.hurtMarked);
		// The player stands east of the heart, at 4002.5 against 4000.5, so the roar is expected
		// to push toward positive x.
		assertTrue(player.getDeltaMovement().x() > 0);
		// One packet for each player in the level; this client shows them all.
		assertEquals(100 * OVERWORLD.players().size(), client.level.particles.size());
		// Every particle lies 3.0 from the heart's centre at 4000.5, 64.5, 0.5, so the roar draws
		// a sphere of radius 3.
		client.level.particles.forEach(p -> assertEquals(3.0, Math.sqrt(Math.pow(p.x() - 4000.5, 2) + Math.pow(p.y() - 64.5, 2) + Math.pow(p.z() - 0.5, 2)), 1e-6));
		OVERWORLD.removeBlock(pos, false);

		BlockPos clientPos = new BlockPos(0, 0, 10);
		place(client.level, clientPos, ModBlocks.VOID_HEART_BLOCK);
		client.tick();
		var music = (VoidHeartBossMusicInstance) client.getSoundManager().playing.getFirst();
		assertSame(ModSounds.VOID_HEART_BOSS_MUSIC, music.getSound());
		assertTrue(music.isLooping());
		// From z 100 the player is about 90 blocks from the client heart at z 10, and the music is
		// expected to stop.
		client.player.setPos(0, 0, 100);
		client.tick();
		assertTrue(client.getSoundManager().playing.isEmpty());
		client.player.setPos(0, 0, 0);
		// Back at the origin, a single instance plays again rather than a second one.
		client.tick();
		assertEquals(1, client.getSoundManager().playing.size());
		client.level.removeBlock(clientPos, false);
		client.tick();
		assertTrue(client.getSoundManager().playing.isEmpty());
	}

	private static Object readField(Object owner, String name) {
		try {
			// getDeclaredField looks only at the object's own class, so a field declared in a
			// superclass is not found.
			var field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become an AssertionError, which fails the test without a checked
			// exception.
			throw new AssertionError(e);
		}
	}
}
