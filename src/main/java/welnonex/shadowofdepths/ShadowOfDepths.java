/*
 * Registers the mod's content at startup. A custom mob effect and four potions carrying it are
 * registered in static fields when the class loads, before onInitialize runs. onInitialize then
 * does several things in turn: it adds an ore feature to Overworld biomes, adds a brewing chain
 * that leads from water through the four potions in order, registers a client-bound packet type,
 * hooks the respawn and death listeners, and calls the registration methods of the mod's other
 * content classes. The brewing recipes rely on each potion's list index matching its effect
 * amplifier.
 */
package welnonex.shadowofdepths;

import java.util.List;

import welnonex.shadowofdepths.biome.ModBiomes;
import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.blockentity.ModBlockEntities;
import welnonex.shadowofdepths.creativemodetab.ModCreativeModeTabs;
import welnonex.shadowofdepths.datacomponent.ModDataComponents;
import welnonex.shadowofdepths.dimension.ModDimensions;
import welnonex.shadowofdepths.feature.ModWorldPlacedFeatures;
import welnonex.shadowofdepths.fluid.ModFluids;
import welnonex.shadowofdepths.food.ModFoods;
import welnonex.shadowofdepths.item.ModItems;
import welnonex.shadowofdepths.mobeffects.SoulFond;
import welnonex.shadowofdepths.networking.VoidHeartPacket;
import welnonex.shadowofdepths.registryevents.ModFuels;
import welnonex.shadowofdepths.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.registry.FabricPotionBrewingBuilder;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShadowOfDepths implements ModInitializer {
	public static final String MOD_ID = "shadowofdepths";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Must stay declared above SOUL_FOND_POTIONS, whose initialiser reads it during static
	 * initialisation; in the reverse order the potions would be built with a null effect holder.
	 */
	public static final Holder<MobEffect> SOUL_FOND = Registry.registerForHolder(
			BuiltInRegistries.MOB_EFFECT,
			Identifier.fromNamespaceAndPath(MOD_ID, "soul_fond"),
			new SoulFond()
	);

	/**
	 * Index 0 is the plain potion, and indices 1 to 3 carry amplifiers 1 to 3, as built by
	 * registerPotionsForEffect.
	 */
	public static final List<Holder<Potion>> SOUL_FOND_POTIONS = registerPotionsForEffect("soul_fond", SOUL_FOND);




	// Helper method to reduce code repetition
	private static Holder<Potion> registerPotion(String name, Holder<MobEffect> effect, int duration, int amplifier) {
		// The name is used both as the registry path and as the potion's own name, so every name
		// passed in must be distinct.
		Identifier id = Identifier.fromNamespaceAndPath(MOD_ID, name);


		return Registry.registerForHolder(
				BuiltInRegistries.POTION,
				id,
				new Potion(
						name,
						new MobEffectInstance(effect, duration, amplifier)
				));
	}

	private static List<Holder<Potion>> registerPotionsForEffect(String name, Holder<MobEffect> effect) {
		// All four last 3600 ticks, three minutes at 20 ticks per second; only the amplifier and
		// the id suffix differ, so "soul_fond_amp_2" has amplifier 2 and shows in game as level
		// III.
		Holder<Potion> potion = registerPotion(name, effect, 3600, 0);

		Holder<Potion> potion_amp1 = registerPotion(name + "_amp_1", effect, 3600, 1);

		Holder<Potion> potion_amp2 = registerPotion(name + "_amp_2", effect, 3600, 2);

		Holder<Potion> potion_amp3 = registerPotion(name + "_amp_3", effect, 3600, 3);
		return List.of(potion, potion_amp1, potion_amp2, potion_amp3);
	}


	@Override
	public void onInitialize() {

		// Places the darkasite ore in every Overworld biome during the underground ores decoration
		// step.
		BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES, ModWorldPlacedFeatures.DARKASITE_ORE_PLACED_KEY);

		// The chain is linear, so each level can only be brewed from the one before it: water plus
		// heart of the sea gives the base potion, a second heart of the sea gives amplifier 1,
		// nether wart gives amplifier 2, and netherite scrap gives amplifier 3.
		FabricPotionBrewingBuilder.BUILD.register(builder -> {
			builder.addMix(Potions.WATER, Items.HEART_OF_THE_SEA, SOUL_FOND_POTIONS.getFirst());
			builder.addMix(SOUL_FOND_POTIONS.getFirst(), Items.HEART_OF_THE_SEA, SOUL_FOND_POTIONS.get(1));
			builder.addMix(SOUL_FOND_POTIONS.get(1), Items.NETHER_WART, SOUL_FOND_POTIONS.get(2));
			builder.addMix(SOUL_FOND_POTIONS.get(2), Items.NETHERITE_SCRAP, SOUL_FOND_POTIONS.get(3));
		});

		// Registration de paquets
		PayloadTypeRegistry.clientboundPlay().register(
				VoidHeartPacket.TYPE,
				VoidHeartPacket.CODEC
		);

		// The listeners read SOUL_FOND, which this class's static initialisation has already
		// registered.
		ShadowRespawnHandler.register();


		ModDimensions.registerDimensions();


		ModSounds.registerModSounds();

		ModBlocks.registerModBlocks();
		ModBlockEntities.registerBlockEntities();

		ModFluids.registerModFluids();

		ModFoods.registerModConsumables();

		ModItems.registerModItems();

		ModFuels.registerFuels();

		ModBiomes.registerModBiomes();

		ModCreativeModeTabs.registerModCreativeTabs();

		ModDataComponents.register();
	}
}
