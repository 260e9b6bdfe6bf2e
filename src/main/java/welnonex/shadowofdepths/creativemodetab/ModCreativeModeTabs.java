/*
 * Registers one creative inventory tab for the mod and defines its contents: a fixed list of the
 * mod's items and blocks, then drinkable, splash and lingering variants of each potion in
 * ShadowOfDepths.SOUL_FOND_POTIONS. Registration happens in the static initializer of
 * SHADOW_OF_DEPTHS_TAB, so it runs the first time this class is initialized. Calling
 * registerModCreativeTabs guarantees that initialization.
 */
package welnonex.shadowofdepths.creativemodetab;

import welnonex.shadowofdepths.ShadowOfDepths;
import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.item.ModItems;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

public class ModCreativeModeTabs {


    /**
     * Registered under shadowofdepths:shadowofdepths_tab. The icon is a supplier, so its item
     * stack is built only when the game asks for it. The title is a translation key, and the
     * language file entry for that key supplies the visible name.
     */
    public static final CreativeModeTab SHADOW_OF_DEPTHS_TAB = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("shadowofdepths", "shadowofdepths_tab"),
            FabricCreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.DARKASITE))
                    .title(Component.translatable("creativemodetab.shadowofdepths.shadowofdepths_tab"))
                    .displayItems((parameters, output) -> {
                        // Entries appear in the tab in the order they are accepted, so reordering
                        // these calls reorders the tab.
                        output.accept(ModItems.DARKASITE);
                        output.accept(ModBlocks.DARKASITE_BLOCK);
                        output.accept(ModBlocks.DARKASITE_ORE);
                        output.accept(ModItems.CHISEL);
                        output.accept(ModBlocks.MAGIC_BLOCK);
                        output.accept(ModItems.STRAWBERRY);
                        output.accept(ModItems.COMBUSTIBLE_SPORES);
                        output.accept(ModItems.REFINED_DARKASITE);
                        output.accept(ModItems.ENRICHED_DARKASITE);
                        output.accept(ModBlocks.ENRICHER_BLOCK);
                        output.accept(ModItems.BANANA);
                        output.accept(ModItems.ENRICHED_DARKASITE_SHARD);
                        output.accept(ModItems.HEATED_WATER_BUCKET);
                        output.accept(ModBlocks.HEATER_BLOCK);
                        output.accept(ModBlocks.VOID_HEART_BLOCK);
                        output.accept(ModItems.VOID_ESSENCE);
                        output.accept(ModItems.VOID_INFUSED_SWORD);
                        output.accept(ModItems.VOID_INFUSED_PICKAXE);

                        // Each potion holder yields three stacks, added after the eighteen fixed
                        // entries. For example, two holders add six stacks, giving twenty-four
                        // entries in all.
                        for (Holder<Potion> potionHolder : ShadowOfDepths.SOUL_FOND_POTIONS) {
                            ItemStack potionStack = new ItemStack(Items.POTION);
                            ItemStack splashStack = new ItemStack(Items.SPLASH_POTION);
                            ItemStack lingeringStack = new ItemStack(Items.LINGERING_POTION);

                            // Each stack gets its own PotionContents pointing at the same potion,
                            // and that component is what makes the stack carry this potion.
                            potionStack.set(DataComponents.POTION_CONTENTS, new PotionContents(potionHolder));
                            splashStack.set(DataComponents.POTION_CONTENTS, new PotionContents(potionHolder));
                            lingeringStack.set(DataComponents.POTION_CONTENTS, new PotionContents(potionHolder));

                            // Per potion the order is drinkable, then splash, then lingering, so
                            // the three variants sit next to each other in the tab.
                            output.accept(potionStack);
                            output.accept(splashStack);
                            output.accept(lingeringStack);
                        }
                    })
                    .build()
    );

    /**
     * Only logs a message. Calling it during mod startup loads this class, which runs the static
     * tab registration above.
     */
    public static void registerModCreativeTabs() {
        ShadowOfDepths.LOGGER.info("Registering Mod Creative Tabs for shadowofdepths");
    }
}
