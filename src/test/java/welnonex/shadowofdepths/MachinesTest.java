/*
 * Runs the machines, heated water and the chisel through the Game fixture. Each test places blocks
 * at its own x, right-clicks them with a held item, ticks the overworld a counted number of times,
 * and reads the results from the level's sounds, entities and block states. The tick counts pin
 * timings: the enricher sounds on its 50th tick and ejects on its 100th, and the heater finishes
 * after 100 lit ticks. Items a machine ejects are found as item entities in the space right above
 * it.
 */
package welnonex.shadowofdepths;

import static org.junit.jupiter.api.Assertions.*;
import static welnonex.shadowofdepths.Game.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.fluid.ModFluids;
import welnonex.shadowofdepths.item.ModItems;

import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.material.FluidState;

/**
 * The enricher, the heater, heated water and the chisel.
 */
class MachinesTest {
	/** The items lying on top of the block at pos. */
	private static List<Item> dropsAbove(BlockPos pos) {
		// Matches on the entity's block position, so only items in the space right above count;
		// the list keeps stream order.
		return OVERWORLD.entities.stream().filter(e -> e instanceof ItemEntity && e.blockPosition().equals(pos.above()))
				.map(e -> ((ItemEntity) e).getItem().getItem()).toList();
	}

	@Test
	void enricherTurnsRefinedDarkasiteIntoEnrichedDarkasite() {
		BlockPos pos = new BlockPos(-1000, 64, 0);
		place(OVERWORLD, pos, ModBlocks.ENRICHER_BLOCK);
		ServerPlayer player = holding(OVERWORLD, new ItemStack(ModItems.REFINED_DARKASITE, 2));
		// A stack of 2 gives one item to the enricher; the second click is refused because the
		// input slot is full.
		assertEquals(InteractionResult.SUCCESS, useOn(player, pos));
		assertEquals(1, player.getMainHandItem().getCount());
		assertEquals(InteractionResult.PASS, useOn(player, pos));
		// Cleared so the checks below see only sounds made during these ticks.
		OVERWORLD.sounds.clear();
		// 49 ticks and then 1 pin the resonate sound to exactly the 50th tick.
		tick(OVERWORLD, 49);
		assertFalse(OVERWORLD.sounds.contains(SoundEvents.AMETHYST_BLOCK_RESONATE));
		tick(OVERWORLD, 1);
		assertTrue(OVERWORLD.sounds.contains(SoundEvents.AMETHYST_BLOCK_RESONATE));
		// 50 more ticks, 100 in all, eject one enriched darkasite above the block and strike
		// lightning in that same space.
		tick(OVERWORLD, 50);
		assertEquals(List.of(ModItems.ENRICHED_DARKASITE), dropsAbove(pos));
		assertTrue(OVERWORLD.entities.stream().anyMatch(e -> e instanceof LightningBolt && e.blockPosition().equals(pos.above())));

		// An empty hand inserts nothing and passes.
		ServerPlayer emptyHanded = holding(OVERWORLD, ItemStack.EMPTY);
		assertEquals(InteractionResult.PASS, useOn(emptyHanded, pos));
		// After a stick is clicked in and 101 ticks pass, no new drop appears above, and the final
		// click succeeds, which the block allows only while the input slot is empty.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK, 2));
		useOn(player, pos);
		tick(OVERWORLD, 101);
		assertEquals(List.of(ModItems.ENRICHED_DARKASITE), dropsAbove(pos));
		assertEquals(InteractionResult.SUCCESS, useOn(player, pos));
	}

	@Test
	void heaterHeatsAWaterBucketOnALitCampfireOnly() {
		BlockPos pos = new BlockPos(-1010, 64, 0);
		// The campfire goes under the heater; a newly placed campfire is lit by default.
		place(OVERWORLD, pos.below(), Blocks.CAMPFIRE);
		place(OVERWORLD, pos, ModBlocks.HEATER_BLOCK);
		ServerPlayer player = holding(OVERWORLD, new ItemStack(Items.WATER_BUCKET));
		useOn(player, pos);
		// 100 lit ticks turn the water bucket into a heated water bucket.
		tick(OVERWORLD, 100);
		assertEquals(List.of(ModItems.HEATED_WATER_BUCKET), dropsAbove(pos));

		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WATER_BUCKET));
		useOn(player, pos);
		tick(OVERWORLD, 60);
		// Putting the campfire out 60 ticks into the second bucket; the 30 unlit ticks that follow
		// drop nothing new.
		OVERWORLD.setBlockAndUpdate(pos.below(), Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, false));
		tick(OVERWORLD, 30);
		assertEquals(1, dropsAbove(pos).size());
		// Progress fell from 60 to 30, so 70 more lit ticks finish the bucket that stayed inside.
		place(OVERWORLD, pos.below(), Blocks.CAMPFIRE);
		// 69 ticks and then 1 show that the bucket finishes on exactly the 70th lit tick after
		// relighting.
		tick(OVERWORLD, 69);
		assertEquals(1, dropsAbove(pos).size());
		tick(OVERWORLD, 1);
		assertEquals(List.of(ModItems.HEATED_WATER_BUCKET, ModItems.HEATED_WATER_BUCKET), dropsAbove(pos));
	}

	@Test
	void heatedWaterBucketPlacesTheHeatedWaterSourceDrawnOrange() {
		BlockPos pos = new BlockPos(-1020, 64, 0);
		// Player and hit result are passed as null; the bucket still places its fluid at pos and
		// reports true.
		assertTrue(((BucketItem) ModItems.HEATED_WATER_BUCKET).emptyContents(null, OVERWORLD, pos, null));
		assertTrue(OVERWORLD.getBlockState(pos).is(ModBlocks.HEATED_WATER));
		FluidState fluid = OVERWORLD.getBlockState(pos).getFluidState();
		assertSame(ModFluids.HEATED_WATER_STILL, fluid.getType());
		assertTrue(fluid.isSource());
		// Both forms must be registered for rendering with the still water texture and this opaque
		// ARGB tint.
		for (var form : List.of(ModFluids.HEATED_WATER_STILL, ModFluids.HEATED_WATER_FLOWING)) {
			FluidModel.Unbaked model = FluidRenderingRegistry.get(form);
			assertEquals(Identifier.withDefaultNamespace("block/water_still"), model.stillMaterial().texture());
			assertEquals(0xFFFF8C00, model.tintSource().color(null));
		}
	}

	@Test
	void chiselChangesBlocksThatHaveAChiseledFormOnly() {
		BlockPos pos = new BlockPos(-1030, 64, 0);
		ServerPlayer player = holding(OVERWORLD, new ItemStack(ModItems.CHISEL));
		// Darkasite and stone each have a chiseled form and bedrock has none, so three clicks cost
		// only 2 durability, since the bedrock click passes.
		place(OVERWORLD, pos, ModBlocks.DARKASITE_BLOCK);
		place(OVERWORLD, pos.east(), Blocks.STONE);
		place(OVERWORLD, pos.west(), Blocks.BEDROCK);
		useOn(player, pos);
		useOn(player, pos.east());
		useOn(player, pos.west());
		assertTrue(OVERWORLD.getBlockState(pos).is(ModBlocks.SHADOW_BLOCK));
		assertTrue(OVERWORLD.getBlockState(pos.east()).is(Blocks.STONE_BRICKS));
		assertTrue(OVERWORLD.getBlockState(pos.west()).is(Blocks.BEDROCK));
		assertEquals(2, player.getMainHandItem().getDamageValue());
	}
}
