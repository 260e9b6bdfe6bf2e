/*
 * Tests the Soul Fond potion and effect: the order of the brewing chain, the stepwise drain of max
 * health while the effect lasts, the rescue of a player falling into the void below the overworld,
 * and respawning in the realm. Timings are checked by ticking the overworld or the realm an exact
 * number of times from when the potion is drunk or the player is placed. The fall and respawn
 * tests each use their own x, z column so earlier changes to the realm do not meet.
 */
package welnonex.shadowofdepths;

import static org.junit.jupiter.api.Assertions.*;
import static welnonex.shadowofdepths.Game.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;

/**
 * Brewing, the Soul Fond drain, the void rescue and the realm respawn.
 */
class SoulFondTest {
	private static ItemStack potion(Holder<Potion> potion) {
		ItemStack stack = new ItemStack(Items.POTION);
		// The potion contents component is what makes a plain potion item a given potion.
		stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
		return stack;
	}

	@Test
	void brewingClimbsTheChainInOrderOnly() {
		PotionBrewing brewing = SERVER.potionBrewing();
		List<Holder<Potion>> chain = ShadowOfDepths.SOUL_FOND_POTIONS;
		ItemStack stack = potion(Potions.WATER);
		// Two hearts of the sea, then nether wart, then netherite scrap: step i must yield chain
		// entry i.
		var ingredients = List.of(Items.HEART_OF_THE_SEA, Items.HEART_OF_THE_SEA, Items.NETHER_WART, Items.NETHERITE_SCRAP);
		for (int i = 0; i < 4; i++) {
			stack = brewing.mix(new ItemStack(ingredients.get(i)), stack);
			assertSame(chain.get(i), stack.get(DataComponents.POTION_CONTENTS).potion());
		}
		// Scrap on water is no recipe, so mix hands back the very same stack.
		ItemStack water = potion(Potions.WATER);
		assertSame(water, brewing.mix(new ItemStack(Items.NETHERITE_SCRAP), water));
	}

	@Test
	void drinkingDrainsMaxHealthDownToTwoThenGivesItBack() {
		ServerPlayer player = holding(OVERWORLD, potion(ShadowOfDepths.SOUL_FOND_POTIONS.getFirst()));
		// Drinking takes 32 ticks, after which the effect is on.
		startUsing(player);
		tick(OVERWORLD, 32);
		assertTrue(player.hasEffect(ShadowOfDepths.SOUL_FOND));
		// The first step comes when 3330 of the 3600 ticks are left, then one every 333.
		tick(OVERWORLD, 270);
		// 270 ticks into the effect max health is still 20; the next tick takes 2.
		assertEquals(20, player.getMaxHealth());
		tick(OVERWORLD, 1);
		assertEquals(18, player.getMaxHealth());
		assertEquals(18, player.getHealth());
		// Eight more steps of 333 ticks take 16 more, leaving 2; health follows max health down.
		tick(OVERWORLD, 333 * 8);
		assertEquals(2, player.getMaxHealth());
		assertEquals(2, player.getHealth());
		// 270 + 1 + 2664 + 665 = 3600 ticks since drinking, so the effect has ended and max health
		// is back at 20.
		tick(OVERWORLD, 665);
		assertFalse(player.hasEffect(ShadowOfDepths.SOUL_FOND));
		assertEquals(20, player.getMaxHealth());
		// With 83 ticks left the effect tick applies at amplifier 2 but not at amplifier 0.
		assertTrue(ShadowOfDepths.SOUL_FOND.value().shouldApplyEffectTickThisTick(83, 2));
		assertFalse(ShadowOfDepths.SOUL_FOND.value().shouldApplyEffectTickThisTick(83, 0));
	}

	/** Falls below the overworld from x, z; the realm column there is cut down to the void. */
	private static ServerPlayer fall(boolean soulFond, int x, int z) {
		for (int y = -64; y < 0; y++) REALM.setBlockAndUpdate(new BlockPos(x, y, z), Blocks.AIR.defaultBlockState());
		// Starting at y -200 puts the player far below the overworld's bottom at once.
		ServerPlayer player = player(OVERWORLD, x + 0.5, -200, z + 0.5);
		if (soulFond) player.addEffect(new MobEffectInstance(ShadowOfDepths.SOUL_FOND, 3600));
		// 5 ticks are enough for either the rescue or the void to act.
		tick(OVERWORLD, 5);
		return player;
	}

	@Test
	void soulFondRescuesFromTheVoidOntoTheRealmGround() {
		// With the effect the player lands in the realm at y 0 on solid ground, at full health and
		// with resistance at amplifier 4.
		ServerPlayer player = fall(true, 40, 40);
		assertSame(REALM, player.level());
		assertEquals(player.getMaxHealth(), player.getHealth());
		assertEquals(4, player.getEffect(MobEffects.RESISTANCE).getAmplifier());
		assertEquals(0, player.getY());
		assertTrue(REALM.getBlockState(player.blockPosition().below()).isSolid());

		// Without the effect the player stays in the overworld and the void kills them.
		ServerPlayer unprotected = fall(false, 50, 50);
		assertTrue(unprotected.isDeadOrDying());
		assertSame(OVERWORLD, unprotected.level());

		// A player already under the realm dies even with the effect, so the rescue covers falls
		// below the overworld only.
		ServerPlayer inRealm = player(REALM, 60.5, -200, 60.5);
		inRealm.addEffect(new MobEffectInstance(ShadowOfDepths.SOUL_FOND, 3600));
		tick(REALM, 5);
		assertTrue(inRealm.isDeadOrDying());
	}

	@Test
	void dyingInTheRealmRespawnsThereOnItsGround() {
		ServerPlayer player = player(REALM, 70.5, 0, 70.5);
		// 100 magic damage is far more than the 20 health of a fresh player.
		player.hurtServer(REALM, REALM.damageSources().magic(), 100);
		// Dying in the realm brings the player back there at y 0 with the same x and resistance
		// amplifier 4; dying in the overworld brings them back there without it.
		ServerPlayer respawned = SERVER.respawn(player);
		assertSame(REALM, respawned.level());
		assertEquals(0, respawned.getY());
		assertEquals(70.5, respawned.getX());
		assertEquals(4, respawned.getEffect(MobEffects.RESISTANCE).getAmplifier());

		ServerPlayer overworldPlayer = player(OVERWORLD, 70.5, 100, 70.5);
		overworldPlayer.hurtServer(OVERWORLD, OVERWORLD.damageSources().magic(), 100);
		ServerPlayer back = SERVER.respawn(overworldPlayer);
		assertSame(OVERWORLD, back.level());
		assertFalse(back.hasEffect(MobEffects.RESISTANCE));
	}
}
