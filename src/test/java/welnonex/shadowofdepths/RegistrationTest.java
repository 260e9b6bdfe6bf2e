/*
 * Checks, on the one started server, that the mod's content sits in the game's registries, that
 * fuel values and creative tab contents come out as expected, and that starting the launcher in
 * datagen mode writes the providers' files. Registry lookups go by shadowofdepths ids built with
 * the id helper. Creative tabs have their display items read only after buildContents fills them.
 */
package welnonex.shadowofdepths;

import static org.junit.jupiter.api.Assertions.*;
import static welnonex.shadowofdepths.Game.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import welnonex.shadowofdepths.creativemodetab.ModCreativeModeTabs;
import welnonex.shadowofdepths.feature.ModWorldPlacedFeatures;
import welnonex.shadowofdepths.item.ModItems;
import welnonex.shadowofdepths.networking.VoidHeartPacket;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.GenerationStep;

/**
 * What the start registers, the creative tabs, fuel and datagen.
 */
class RegistrationTest {
	private static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("shadowofdepths", path);
	}

	@Test
	void startRegistersTheModsContent() {
		assertNotNull(SERVER);
		// Each id doubles as the assertion message, so a failure names the item.
		for (String item : List.of("darkasite", "darkasite_chisel", "strawberry", "banana", "refined_darkasite", "enriched_darkasite",
				"combustible_spores", "enriched_darkasite_shard", "heated_water_bucket", "void_essence", "void_infused_sword", "void_infused_pickaxe")) {
			assertNotNull(BuiltInRegistries.ITEM.getValue(id(item)), item);
		}
		for (String block : List.of("darkasite_block", "darkasite_ore", "magic_block", "shadow_block", "enricher_block", "heater_block", "void_heart_block")) {
			// Each block's item must be a BlockItem wrapping that very block instance, as
			// registerBlock sets up; the cast fails for an id whose item is of another kind.
			assertSame(BuiltInRegistries.BLOCK.getValue(id(block)), ((BlockItem) BuiltInRegistries.ITEM.getValue(id(block))).getBlock());
		}
		// The heated water block is checked apart, because it is registered without an item and
		// would fail the cast above.
		assertNotNull(BuiltInRegistries.BLOCK.getValue(id("heated_water")));
		for (String type : List.of("enricher_block_entity", "heater_block_entity", "void_heart_block_entity")) {
			assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id(type)));
		}
		// Each fluid form has its own id, the source under heated_water and the flowing form under
		// flowing_heated_water.
		assertNotNull(BuiltInRegistries.FLUID.getValue(id("heated_water")));
		assertNotNull(BuiltInRegistries.FLUID.getValue(id("flowing_heated_water")));
		assertNotNull(BuiltInRegistries.SOUND_EVENT.getValue(id("void_heart_boss_music")));
		assertNotNull(BuiltInRegistries.MOB_EFFECT.getValue(id("soul_fond")));
		// Four potions make up the Soul Fond chain: the base one and three amplified steps.
		for (String potion : List.of("soul_fond", "soul_fond_amp_1", "soul_fond_amp_2", "soul_fond_amp_3")) {
			assertNotNull(BuiltInRegistries.POTION.getValue(id(potion)));
		}
		assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(id("charged_time")));
		assertSame(ModCreativeModeTabs.SHADOW_OF_DEPTHS_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("shadowofdepths_tab")));
		// Registering the packet type a second time throws, which shows the start has already
		// registered it.
		assertThrows(IllegalArgumentException.class, () -> PayloadTypeRegistry.clientboundPlay().register(VoidHeartPacket.TYPE, VoidHeartPacket.CODEC));
		// The first biome feature addition must place the darkasite ore in the underground ores
		// step.
		var addition = BiomeModifications.FEATURE_ADDITIONS.getFirst();
		assertSame(ModWorldPlacedFeatures.DARKASITE_ORE_PLACED_KEY, addition.key());
		assertEquals(GenerationStep.Decoration.UNDERGROUND_ORES, addition.step());
	}

	@Test
	void combustibleSporesBurnFor1200Ticks() {
		// The spores burn for 1200 ticks; plain darkasite is no fuel and gives 0.
		assertEquals(1200, SERVER.fuelValues().burnDuration(new ItemStack(ModItems.COMBUSTIBLE_SPORES)));
		assertEquals(0, SERVER.fuelValues().burnDuration(new ItemStack(ModItems.DARKASITE)));
	}

	@Test
	void creativeTabsListTheModsItemsAndPotions() {
		CreativeModeTab tab = ModCreativeModeTabs.SHADOW_OF_DEPTHS_TAB;
		// The tab has to be built before its display items can be read.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
		List<ItemStack> items = tab.getDisplayItems();
		// 18 item stacks come first, then 12 potion stacks.
		assertEquals(18 + 12, items.size());
		assertSame(ModItems.DARKASITE, items.getFirst().getItem());
		assertSame(ModItems.VOID_INFUSED_PICKAXE, items.get(17).getItem());
		// The potions are 4 chain entries times 3 bottle kinds, the kind changing fastest: index
		// 18 + i has kind i % 3 and entry i / 3, so i = 7 is a splash bottle of the third entry.
		for (int i = 0; i < 12; i++) {
			assertSame(List.of(Items.POTION, Items.SPLASH_POTION, Items.LINGERING_POTION).get(i % 3), items.get(18 + i).getItem());
			assertSame(ShadowOfDepths.SOUL_FOND_POTIONS.get(i / 3), items.get(18 + i).get(DataComponents.POTION_CONTENTS).potion());
		}
		CreativeModeTab ingredients = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.INGREDIENTS.identifier());
		ingredients.buildContents(new CreativeModeTab.ItemDisplayParameters());
		// The ingredients tab's display items must be exactly these five, in this order.
		assertEquals(List.of(ModItems.DARKASITE, ModItems.COMBUSTIBLE_SPORES, ModItems.REFINED_DARKASITE, ModItems.ENRICHED_DARKASITE, ModItems.VOID_ESSENCE),
				ingredients.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void datagenWritesEveryProvidersFiles(@TempDir Path dir) throws Exception {
		// A second launcher start in datagen mode writes into the temporary directory, which JUnit
		// removes after the test.
		Launcher.start("datagen", dir.toString());
		for (String file : List.of("assets/shadowofdepths/blockstates/darkasite_block.json", "assets/shadowofdepths/models/item/void_essence.json",
				"data/minecraft/tags/block/mineable/pickaxe.json", "data/minecraft/tags/item/swords.json",
				"data/shadowofdepths/loot_table/blocks/darkasite_ore.json", "data/shadowofdepths/recipe/darkasite_chisel.json",
				"data/shadowofdepths/recipe/darkasite_from_blasting_darkasite_block.json", "data/shadowofdepths/worldgen/biome/food_haven.json",
				"data/shadowofdepths/worldgen/configured_feature/darkasite_ore_vein.json")) {
			assertTrue(Files.exists(dir.resolve(file)), file);
		}
		// The file name comes from the placed feature key's path, and its text must name the
		// configured vein by id, since the placed feature points at that vein.
		Path placed = dir.resolve("data/shadowofdepths/worldgen/placed_feature/" + ModWorldPlacedFeatures.DARKASITE_ORE_PLACED_KEY.identifier().getPath() + ".json");
		assertTrue(Files.readString(placed).contains("shadowofdepths:darkasite_ore_vein"));
		// The pickaxe mineable tag must list the enricher.
		assertTrue(Files.readString(dir.resolve("data/minecraft/tags/block/mineable/pickaxe.json")).contains("shadowofdepths:enricher_block"));
	}
}
