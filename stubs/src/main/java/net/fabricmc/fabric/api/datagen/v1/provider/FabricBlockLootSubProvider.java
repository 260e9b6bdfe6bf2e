// Stand-in for Fabric's FabricBlockLootSubProvider: collects each block's loot table and writes it under loot_table/blocks.
package net.fabricmc.fabric.api.datagen.v1.provider;

import static net.fabricmc.fabric.api.datagen.v1.FabricPackOutput.json;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class FabricBlockLootSubProvider implements DataProvider {
	private final FabricPackOutput output;
	private final Map<Block, LootTable.Builder> tables = new LinkedHashMap<>();

	protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
		// The registry lookup is ignored; Minecraft's loot provider keeps one for enchantment
		// lookups.
		this.output = output;
	}

	public abstract void generate();

	public void dropSelf(Block block) {
		add(block, LootTable.lootTable().withPool(json("rolls", 1, "entries", List.of(json("type", "minecraft:item", "name", block.asItem())),
				"conditions", List.of(json("condition", "minecraft:survives_explosion")))));
	}

	public void add(Block block, LootTable.Builder builder) {
		tables.put(block, builder);
	}

	/** The block itself with silk touch, else the item, more with fortune. */
	public LootTable.Builder createOreDrop(Block block, Item item) {
		// Minecraft's createOreDrop writes silk touch as a tool predicate on enchantments, not as
		// this enchantment field.
		return LootTable.lootTable().withPool(json("rolls", 1, "entries", List.of(json("type", "minecraft:alternatives", "children", List.of(
				json("type", "minecraft:item", "name", block.asItem(), "conditions", List.of(json("condition", "minecraft:match_tool", "enchantment", "minecraft:silk_touch"))),
				json("type", "minecraft:item", "name", item, "functions", List.of(
						json("function", "minecraft:apply_bonus", "enchantment", "minecraft:fortune", "formula", "minecraft:ore_drops"),
						json("function", "minecraft:explosion_decay"))))))));
	}

	@Override
	public void run() {
		generate();
		tables.forEach((block, builder) -> {
			Identifier id = BuiltInRegistries.BLOCK.getKey(block);
			output.write("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath(), builder.build());
		});
	}

	@Override
	public String getName() {
		return "Block Loot Tables";
	}
}
