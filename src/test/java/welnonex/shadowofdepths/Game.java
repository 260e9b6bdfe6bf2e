/*
 * Shared fixture for the tests. One server starts the first time the class is used, and its
 * overworld and realm levels are kept in static fields, so every test class that imports these
 * members works on the same world. The helpers place players and blocks, advance a level by whole
 * ticks and send right clicks through the player's game mode. Since the world lives on from test
 * to test, each test that places blocks uses its own coordinates.
 */
package welnonex.shadowofdepths;

import welnonex.shadowofdepths.dimension.ModDimensions;

import net.fabricmc.loader.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Starts the mod once through the launcher, then plays through the stand-in's entry points.
 */
final class Game {
	/**
	 * Set up first, because the two level fields below read from it; the order of these fields
	 * matters.
	 */
	static final MinecraftServer SERVER = start();
	static final ServerLevel OVERWORLD = SERVER.overworld();
	/**
	 * The realm's identifier is turned back into a key under Registries.DIMENSION to look the
	 * level up.
	 */
	static final ServerLevel REALM = SERVER.getLevel(ResourceKey.create(Registries.DIMENSION, ModDimensions.SHADOW_REALM_KEY.identifier()));

	private static MinecraftServer start() {
		// A failure to start is rethrown unchecked, because the call runs in a static initializer,
		// where checked exceptions cannot pass.
		try {
			return Launcher.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(x, y, z);
		// addFreshEntity puts the player into the level, so that level's ticks move it and apply
		// effects to it.
		level.addFreshEntity(player);
		return player;
	}

	static ServerPlayer holding(ServerLevel level, ItemStack stack) {
		// The player stands at y 100 above the origin, away from the blocks the tests place.
		ServerPlayer player = player(level, 0, 100, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return player;
	}

	static void place(Level level, BlockPos pos, Block block) {
		level.setBlockAndUpdate(pos, block.defaultBlockState());
	}

	static void tick(Level level, int ticks) {
		// Only this level's tick is called; other levels stand still meanwhile.
		for (int i = 0; i < ticks; i++) level.tick();
	}

	/** A right click with the held item on the top of a block. */
	static InteractionResult useOn(ServerPlayer player, BlockPos pos) {
		// The hit lands on the block centre on its top face; false marks the hit as not inside the
		// block.
		return player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND,
				new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));
	}

	/** Holding right click with the held item. */
	static void startUsing(ServerPlayer player) {
		player.gameMode.useItem(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND);
	}
}
