/*
 * Generates the mod's recipe files at data generation time. createRecipeProvider returns an
 * anonymous RecipeProvider whose buildRecipes writes several kinds of recipe: furnace and blast
 * furnace recipes for darkasite, two-way storage recipes between darkasite and its block, and
 * shaped crafting recipes for the chisel, machines and void items. Each builder chain ends in
 * save, which hands the finished recipe to the output passed into the provider.
 */
package welnonex.shadowofdepths.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.level.ItemLike;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * The anonymous provider captures the registries and output. buildRecipes writes through
     * this.output, which is that same output.
     */
    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        return new RecipeProvider(registries, output) {
            @Override
            public void buildRecipes() {
                final List<ItemLike> DARKASITE_SMELTABLE = List.of(ModBlocks.DARKASITE_ORE, ModBlocks.DARKASITE_BLOCK);

                // Each input in the list gets its own cooking recipe, unlocked by having that
                // input. The arguments after the result are experience, cooking time in ticks and
                // recipe-book group. 200 ticks is 10 seconds in a furnace, while the blasting
                // version takes 100 ticks, or 5 seconds, for the same 0.25 experience.
                oreSmelting(DARKASITE_SMELTABLE, RecipeCategory.MISC, CookingBookCategory.BLOCKS, ModItems.DARKASITE, 0.25f, 200, "darkasite");
                oreBlasting(DARKASITE_SMELTABLE, RecipeCategory.MISC, CookingBookCategory.BLOCKS, ModItems.DARKASITE, 0.25f, 100, "darkasite");

                // A second cooking step turns DARKASITE itself into REFINED_DARKASITE, with the
                // same times and group.
                oreSmelting(List.of(ModItems.DARKASITE), RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.REFINED_DARKASITE, 0.25f, 200, "darkasite");
                oreBlasting(List.of(ModItems.DARKASITE), RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.REFINED_DARKASITE, 0.25f, 100, "darkasite");


                // Creates two recipes: nine DARKASITE in a 3x3 grid make one DARKASITE_BLOCK, and
                // one block crafts back into nine DARKASITE.
                nineBlockStorageRecipes(RecipeCategory.MISC, ModItems.DARKASITE, RecipeCategory.BUILDING_BLOCKS, ModBlocks.DARKASITE_BLOCK);

                // Shaped patterns are trimmed of empty outer rows and columns. This one becomes a
                // one-wide column of darkasite over two sticks that can sit in any column of the
                // grid.
                shaped(RecipeCategory.TOOLS, ModItems.CHISEL)
                        .pattern(" D ")
                        .pattern(" S ")
                        .pattern(" S ")
                        .define('D', ModItems.DARKASITE)
                        .define('S', Items.STICK)
                        .unlockedBy(getHasName(ModItems.DARKASITE), has(ModItems.DARKASITE))
                        .group("darkasite")
                        .save(this.output);

                // Takes six DARKASITE in the top two rows and three DARKASITE_BLOCK in the bottom
                // row.
                shaped(RecipeCategory.MISC, ModBlocks.MAGIC_BLOCK)
                        .pattern("DDD")
                        .pattern("DDD")
                        .pattern("EEE")
                        .define('D', ModItems.DARKASITE)
                        .define('E', ModBlocks.DARKASITE_BLOCK)
                        .unlockedBy(getHasName(ModItems.DARKASITE), has(ModItems.DARKASITE))
                        .group("darkasite")
                        .save(this.output);

                // Needs five DARKASITE, one totem, two redstone and one redstone block. With
                // several unlockedBy criteria, the recipe unlocks as soon as any one of them is
                // met.
                shaped(RecipeCategory.MISC, ModBlocks.ENRICHER_BLOCK)
                        .pattern("DTD")
                        .pattern("RER")
                        .pattern("DDD")
                        .define('D', ModItems.DARKASITE)
                        .define('T', Items.TOTEM_OF_UNDYING)
                        .define('R', Items.REDSTONE)
                        .define('E', Items.REDSTONE_BLOCK)
                        .unlockedBy(getHasName(ModItems.DARKASITE), has(ModItems.DARKASITE))
                        .unlockedBy(getHasName(Items.REDSTONE), has(Items.REDSTONE))
                        .unlockedBy(getHasName(Items.TOTEM_OF_UNDYING), has(Items.TOTEM_OF_UNDYING))
                        .group("machinery")
                        .save(this.output);

                // The blank third row is trimmed away, leaving a 3x2 recipe of five fire charges
                // and one blaze powder. It fits in either the top two or the bottom two rows of
                // the grid.
                shaped(RecipeCategory.MISC, ModBlocks.HEATER_BLOCK)
                        .pattern("FBF")
                        .pattern("FFF")
                        .pattern("   ")
                        .define('F', Items.FIRE_CHARGE)
                        .define('B', Items.BLAZE_POWDER)
                        .unlockedBy(getHasName(Items.FIRE_CHARGE), has(Items.FIRE_CHARGE))
                        .unlockedBy(getHasName(Items.BLAZE_POWDER), has(Items.BLAZE_POWDER))
                        .group("machinery")
                        .save(this.output);


                // Uses two ENRICHED_DARKASITE, a nether star, two diamonds, a fire charge, two
                // iron blocks and a diamond block. The group "void" groups it with the void sword
                // and pickaxe in the recipe book.
                shaped(RecipeCategory.MISC, ModBlocks.VOID_HEART_BLOCK)
                        .pattern("ENE")
                        .pattern("DFD")
                        .pattern("IBI")
                        .define('E', ModItems.ENRICHED_DARKASITE)
                        .define('N', Items.NETHER_STAR)
                        .define('D', Items.DIAMOND)
                        .define('F', Items.FIRE_CHARGE)
                        .define('I', Items.IRON_BLOCK)
                        .define('B', Items.DIAMOND_BLOCK)
                        .unlockedBy(getHasName(Items.DIAMOND), has(Items.DIAMOND))
                        .unlockedBy(getHasName(Items.DIAMOND_BLOCK), has(Items.DIAMOND_BLOCK))
                        .unlockedBy(getHasName(Items.NETHER_STAR), has(Items.NETHER_STAR))
                        .unlockedBy(getHasName(ModItems.ENRICHED_DARKASITE), has(ModItems.ENRICHED_DARKASITE))
                        .group("void")
                        .save(this.output);

                // Two VOID_ESSENCE stacked over one stick, trimmed to a one-wide column.
                shaped(RecipeCategory.TOOLS, ModItems.VOID_INFUSED_SWORD)
                        .pattern(" V ")
                        .pattern(" V ")
                        .pattern(" S ")
                        .define('V', ModItems.VOID_ESSENCE)
                        .define('S', Items.STICK)
                        .unlockedBy(getHasName(ModItems.VOID_ESSENCE), has(ModItems.VOID_ESSENCE))
                        .group("void")
                        .save(this.output);

                // A full top row of three VOID_ESSENCE over a two-stick handle in the middle
                // column.
                shaped(RecipeCategory.TOOLS, ModItems.VOID_INFUSED_PICKAXE)
                        .pattern("VVV")
                        .pattern(" S ")
                        .pattern(" S ")
                        .define('V', ModItems.VOID_ESSENCE)
                        .define('S', Items.STICK)
                        .unlockedBy(getHasName(ModItems.VOID_ESSENCE), has(ModItems.VOID_ESSENCE))
                        .group("void")
                        .save(this.output);
            }
        };
    }

    /**
     * The name this provider reports in data generation output.
     */
    @Override
    public String getName() {
        return "Shadow Of Depths Recipes";
    }
}
