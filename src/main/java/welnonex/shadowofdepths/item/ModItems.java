/*
 * Creates and registers every mod item in static fields through registerItem, which attaches the
 * item's registry id to its properties before the item is built. Items with behaviour shape their
 * properties first. Foods take their stats from ModFoods, tools set durability or tool stats, and
 * the bucket points at the heated water source, so referencing ModFluids here makes it initialise
 * first. registerModItems logs, then adds five raw materials to the Ingredients creative tab.
 */
package welnonex.shadowofdepths.item;

import java.util.function.Consumer;
import java.util.function.Function;

import welnonex.shadowofdepths.ShadowOfDepths;
import welnonex.shadowofdepths.fluid.ModFluids;
import welnonex.shadowofdepths.food.ModFoods;
import welnonex.shadowofdepths.item.custom.ChiselItem;
import welnonex.shadowofdepths.item.custom.VoidInfusedPickaxe;
import welnonex.shadowofdepths.item.custom.VoidInfusedSword;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class ModItems {
    public static final Item DARKASITE = registerItem("darkasite", Item::new);
    /**
     * Durability 32 is set on the properties before ChiselItem's constructor receives them.
     */
    public static final Item CHISEL = registerItem("darkasite_chisel", properties -> new ChiselItem(properties.durability(32)));

    /**
     * This anonymous subclass puts a translatable tooltip line ahead of whatever the base item
     * adds. Without a matching lang entry, the raw key is shown.
     */
    public static final Item STRAWBERRY = registerItem("strawberry", properties -> new Item(properties.food(ModFoods.STRAWBERRY, ModFoods.STRAWBERRY_CONSUMABLE)) {
        @Override
        public void appendHoverText(ItemStack itemStack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag tooltipFlag) {
            builder.accept(Component.translatable("tooltip.shadowofdepths.strawberry"));
            super.appendHoverText(itemStack, context, display, builder, tooltipFlag);
        }
    });

    public static final Item BANANA = registerItem("banana", properties -> new Item(properties.food(ModFoods.BANANA, ModFoods.BANANA_CONSUMABLE)) {
        @Override
        public void appendHoverText(ItemStack itemStack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag tooltipFlag) {
            builder.accept(Component.translatable("tooltip.shadowofdepths.banana"));
            super.appendHoverText(itemStack, context, display, builder, tooltipFlag);
        }
    });

    public static final Item REFINED_DARKASITE = registerItem("refined_darkasite", Item::new);

    public static final Item ENRICHED_DARKASITE = registerItem("enriched_darkasite", Item::new);

    public static final Item COMBUSTIBLE_SPORES = registerItem("combustible_spores", Item::new);

    /**
     * An axe-type item on the netherite material, with 1.0 and 4.0 as the attack damage and attack
     * speed arguments of Properties.axe.
     */
    public static final Item ENRICHED_DARKASITE_SHARD = registerItem("enriched_darkasite_shard", properties ->
            new Item(properties.axe(ToolMaterial.NETHERITE, 1.0F, 4.0F))
    );

    /**
     * Emptying this bucket places the heated water source fluid. craftRemainder leaves an empty
     * bucket behind after crafting, and stacksTo(1) stops filled buckets from stacking.
     */
    public static final Item HEATED_WATER_BUCKET = registerItem("heated_water_bucket", props ->
            new BucketItem(ModFluids.HEATED_WATER_STILL, props.craftRemainder(Items.BUCKET).stacksTo(1))
    );

    public static final Item VOID_ESSENCE = registerItem("void_essence", Item::new);

    /**
     * Only durability is set here; the sword and pickaxe constructors add their own tool stats on
     * top of these properties.
     */
    public static final Item VOID_INFUSED_SWORD = registerItem("void_infused_sword", properties -> new VoidInfusedSword(properties.durability(1000)));

    public static final Item VOID_INFUSED_PICKAXE = registerItem("void_infused_pickaxe", properties -> new VoidInfusedPickaxe(properties.durability(1000)));

    @SuppressWarnings("SameParameterValue")
    private static Item registerItem(String name, Function<Item.Properties, Item> function) {
        // The same identifier serves as both the registry name and the id set on the properties.
        // The id is set before function.apply runs, so the item is built with it already present.
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("shadowofdepths", name), function.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("shadowofdepths", name)))));
    }

    public static void registerModItems() {
        ShadowOfDepths.LOGGER.info("Registering Mod Items for shadowofdepths");

        // The lambda runs whenever the Ingredients tab contents are built and appends these five
        // items in this order. Calling registerModItems again would register the listener a second
        // time.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(output -> {
            output.accept(DARKASITE);
            output.accept(COMBUSTIBLE_SPORES);
            output.accept(REFINED_DARKASITE);
            output.accept(ENRICHED_DARKASITE);
            output.accept(VOID_ESSENCE);
        });
    }
}
