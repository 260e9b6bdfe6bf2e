// Stand-in for Minecraft's BlockTags: the block tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");
	public static final TagKey<Block> NEEDS_DIAMOND_TOOL = create("needs_diamond_tool");
	public static final TagKey<Block> DRAGON_IMMUNE = create("dragon_immune");
	public static final TagKey<Block> WITHER_IMMUNE = create("wither_immune");
	public static final TagKey<Block> DEEPSLATE_ORE_REPLACEABLES = create("deepslate_ore_replaceables");
	public static final TagKey<Block> STONE_ORE_REPLACEABLES = create("stone_ore_replaceables");
	public static final TagKey<Block> COAL_ORES = create("coal_ores");
	public static final TagKey<Block> IRON_ORES = create("iron_ores");
	public static final TagKey<Block> COPPER_ORES = create("copper_ores");
	public static final TagKey<Block> GOLD_ORES = create("gold_ores");
	public static final TagKey<Block> LAPIS_ORES = create("lapis_ores");
	public static final TagKey<Block> REDSTONE_ORES = create("redstone_ores");
	public static final TagKey<Block> DIAMOND_ORES = create("diamond_ores");
	public static final TagKey<Block> EMERALD_ORES = create("emerald_ores");

	private static TagKey<Block> create(String name) {
		return TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
	}
}
