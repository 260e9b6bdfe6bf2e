// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its data name.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block AIR = register("air", Block::new);
	public static final Block STONE = register("stone", Block::new);
	public static final Block STONE_BRICKS = register("stone_bricks", Block::new);
	/**
	 * All blocks here use default properties; in the game, for instance, bedrock cannot be broken
	 * and stone needs a pickaxe.
	 */
	public static final Block BEDROCK = register("bedrock", Block::new);
	public static final Block CAMPFIRE = register("campfire", CampfireBlock::new);
	public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore", Block::new);
	public static final Block ANCIENT_DEBRIS = register("ancient_debris", Block::new);

	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.BLOCK, id, factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
	}
}
