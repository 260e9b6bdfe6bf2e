package welnonex.shadowofdepths.block;

import java.util.function.Function;

import welnonex.shadowofdepths.ShadowOfDepths;
import welnonex.shadowofdepths.block.custom.EnricherBlock;
import welnonex.shadowofdepths.block.custom.HeaterBlock;
import welnonex.shadowofdepths.block.custom.VoidHeartBlock;
import welnonex.shadowofdepths.fluid.ModFluids;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModBlocks {
    /**
     * Each field registers as it is initialised, so every block here exists once the class has
     * loaded; the listed paths are the ids the registration test looks up.
     */
    public static final Block DARKASITE_BLOCK = registerBlock("darkasite_block", Block::new);
    public static final Block DARKASITE_ORE = registerBlock("darkasite_ore", Block::new);
    public static final Block MAGIC_BLOCK = registerBlock("magic_block", Block::new);
    public static final Block SHADOW_BLOCK = registerBlock("shadow_block", Block::new);

    public static final Block ENRICHER_BLOCK = registerBlock("enricher_block", EnricherBlock::new);
    public static final Block HEATER_BLOCK = registerBlock("heater_block", HeaterBlock::new);
    public static final Block VOID_HEART_BLOCK = registerBlock("void_heart_block", VoidHeartBlock::new);

    /**
     * The fluid's block has no item of its own; the heated water bucket places it.
     */
    public static final Block HEATED_WATER = registerBlockWithoutItem("heated_water", properties -> new LiquidBlock(ModFluids.HEATED_WATER_STILL, properties));

    /**
     * Registers the block and a block item under the same "shadowofdepths:<name>" id, so the
     * block can be handed on as an item in tabs, recipes and loot tables.
     */
    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> function) {
        Block block = registerBlockWithoutItem(name, function);
        // The item's properties carry the same "shadowofdepths:<name>" key it is registered under;
        // the test relies on each such item's getBlock() being this exact block.
        Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("shadowofdepths", name), new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("shadowofdepths", name)))));
        return block;
    }

    /**
     * Builds the properties with the block id set before constructing the block, like the items.
     */
    private static Block registerBlockWithoutItem(String name, Function<BlockBehaviour.Properties, Block> function) {
        // Every block gets a fresh Properties with nothing but its id set, so no strength, sound
        // or other setting is changed from the defaults here.
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("shadowofdepths", name), function.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("shadowofdepths", name)))));
    }

    /**
     * Only logs; calling it loads the class so the static registrations above run.
     */
    public static void registerModBlocks() {
        ShadowOfDepths.LOGGER.info("Registering Mod Blocks for shadowofdepths");
    }
}
