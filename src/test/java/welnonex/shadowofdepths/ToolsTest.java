/*
 * Tests the void-infused sword and pickaxe, whose held use builds a charge, and also the fruit and
 * tooltips, through Game's static helpers and shared levels. A charge is built by holding use for
 * some ticks and is then read back from the held stack's CHARGED_TIME component. Each tool test
 * expects a charge of 1.0 to do nothing special, and a larger charge to fire the effect and fall
 * to zero.
 */
package welnonex.shadowofdepths;

import static org.junit.jupiter.api.Assertions.*;
import static welnonex.shadowofdepths.Game.*;

import org.junit.jupiter.api.Test;

import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.datacomponent.ModDataComponents;
import welnonex.shadowofdepths.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The charged sword and pickaxe, food and tooltips.
 */
class ToolsTest {
	private static float charge(ServerPlayer player) {
		// A stack that has never been charged reads as 0.0 through the default.
		return player.getMainHandItem().getOrDefault(ModDataComponents.CHARGED_TIME, 0.0F);
	}

	/** Holds use for the given ticks, then lets go. */
	private static void charge(ServerPlayer player, int ticks) {
		startUsing(player);
		tick(player.level(), ticks);
		player.stopUsingItem();
	}

	@Test
	void swordChargesAndSpendsTheChargeOnAnExplosion() {
		ServerPlayer player = holding(OVERWORLD, new ItemStack(ModItems.VOID_INFUSED_SWORD));
		Mob zombie = EntityType.ZOMBIE.spawn(OVERWORLD, new BlockPos(2000, 64, 0), EntitySpawnReason.EVENT);
		charge(player, 11);
		assertEquals(1.0F, charge(player));
		// Cleared first, so the emptiness check below sees only what this attack set off.
		OVERWORLD.explosions.clear();
		player.attack(zombie);
		assertTrue(OVERWORLD.explosions.isEmpty());
		assertEquals(1.0F, charge(player));

		charge(player, 100);
		// The test expects 5.0 after 100 more ticks, with the unspent 1.0 still held.
		assertEquals(5.0F, charge(player));
		player.attack(zombie);
		// The explosion is expected at the centre of the zombie's block: the zombie spawned at
		// 2000, 64, 0, which gives 2000.5, 64, 0.5.
		assertEquals(new Level.Explosion(2000.5, 64, 0.5, 4.0F), OVERWORLD.explosions.getFirst());
		assertEquals(0.0F, charge(player));
	}

	@Test
	void pickaxeChargeCarvesATunnelFromTheMinedBlock() {
		ServerPlayer player = holding(REALM, new ItemStack(ModItems.VOID_INFUSED_PICKAXE));
		BlockPos pos = new BlockPos(2000, -30, 0);
		charge(player, 11);
		player.gameMode.destroyBlock(pos);
		assertTrue(REALM.getBlockState(pos).isAir());
		// At 1.0 only the mined block goes, and its north neighbour stays.
		assertFalse(REALM.getBlockState(pos.north()).isAir());

		charge(player, 10);
		assertEquals(1.5F, charge(player));
		BlockPos deeper = pos.offset(0, -5, 0);
		// An ore vein beside the mined block leads the tunnel along it.
		for (int i = 1; i <= 5; i++) place(REALM, deeper.offset(-i, 0, 0), ModBlocks.DARKASITE_ORE);
		player.gameMode.destroyBlock(deeper);
		// The tunnel opens the blocks around the mined one and runs west past the five-block vein
		// to x-6, one block beyond its end.
		for (BlockPos neighbour : new BlockPos[]{deeper.above(), deeper.below(), deeper.north(), deeper.east(), deeper.offset(-6, 0, 0)}) {
			assertTrue(REALM.getBlockState(neighbour).isAir());
		}
		assertEquals(0.0F, charge(player));
	}

	@Test
	void fruitFeedsAndToolTooltipsFollowTheShiftKey() {
		for (Item fruit : new Item[]{ModItems.STRAWBERRY, ModItems.BANANA}) {
			ServerPlayer player = holding(OVERWORLD, new ItemStack(fruit));
			// Each fruit gets a new player starting from food level 10, so reaching 13 after
			// eating means each fruit gives 3.
			player.getFoodData().setFoodLevel(10);
			startUsing(player);
			tick(OVERWORLD, 36);
			assertEquals(13, player.getFoodData().getFoodLevel());
		}
		assertEquals("15% chance of Health Boost when eaten", tooltip(ModItems.STRAWBERRY));
		assertEquals("15% chance of a burst of extreme Speed when eaten", tooltip(ModItems.BANANA));
		assertEquals("Hold Shift for more", tooltip(ModItems.VOID_INFUSED_SWORD));
		Minecraft.getInstance().setShiftDown(true);
		assertTrue(tooltip(ModItems.VOID_INFUSED_SWORD).endsWith("the next hit explodes."));
		assertTrue(tooltip(ModItems.VOID_INFUSED_PICKAXE).endsWith("the next mined block digs a tunnel."));
		// Shift is released again because the Minecraft instance is shared with the other tests.
		Minecraft.getInstance().setShiftDown(false);
	}

	private static String tooltip(Item item) {
		return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).getFirst().getString();
	}
}
