/*
 * Builds the darkasite ore vein during data bootstrap. Two tag-based rule tests decide which
 * blocks may be replaced, and each is paired with the darkasite ore default state. The resulting
 * ore configuration is registered under the single key declared here.
 */
package welnonex.shadowofdepths.feature;

import java.util.List;

import welnonex.shadowofdepths.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class ModWorldConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> DARKASITE_ORE_VEIN_CONFIGURED_KEY = ResourceKey.create(Registries.CONFIGURED_FEATURE,
            Identifier.fromNamespaceAndPath("shadowofdepths","darkasite_ore_vein")
    );

    public static void configure(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // The deepslate and stone targets place the same ore state, so the two tags only widen
        // where the vein may spread; they do not pick between ore variants.
        RuleTest deepslateReplaceableRule = new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);
        RuleTest stoneReplaceableRule = new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES);

        List<OreConfiguration.TargetBlockState> darkasiteOreBlockOreConfig = List.of(
                OreConfiguration.target(deepslateReplaceableRule, ModBlocks.DARKASITE_ORE.defaultBlockState()),
                OreConfiguration.target(stoneReplaceableRule, ModBlocks.DARKASITE_ORE.defaultBlockState())
        );

        // 10 is the size argument of OreConfiguration, which bounds how large one placed vein can
        // be.
        context.register(DARKASITE_ORE_VEIN_CONFIGURED_KEY, new ConfiguredFeature<>(Feature.ORE, new OreConfiguration(darkasiteOreBlockOreConfig, 10)));
    }
}
