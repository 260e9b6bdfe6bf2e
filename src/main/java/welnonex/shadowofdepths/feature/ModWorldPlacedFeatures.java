package welnonex.shadowofdepths.feature;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModWorldPlacedFeatures {
    /**
     * The key's path names the written file placed_feature/darkasite_ore_placed.json, and it is
     * the key the biome modification adds at the underground ores step.
     */
    public static final ResourceKey<PlacedFeature> DARKASITE_ORE_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("shadowofdepths","darkasite_ore_placed")
    );

    /**
     * Places the darkasite vein configured in ModWorldConfiguredFeatures; the configured feature
     * must be registered first, since it is looked up here by its key.
     */
    public static void configure(BootstrapContext<PlacedFeature> context) {
        // getOrThrow fails at bootstrap if the vein's key is not present in this lookup.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // 12 veins are tried per chunk, each at a random spot in the chunk, at a height picked
        // evenly between y -48 and y 48. The range straddles y 0, where stone gives way to
        // deepslate, so both replaceable rules of the vein come into play.
        context.register(DARKASITE_ORE_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(ModWorldConfiguredFeatures.DARKASITE_ORE_VEIN_CONFIGURED_KEY),
                List.of(
                        CountPlacement.of(12),
                        InSquarePlacement.spread(),
                        HeightRangePlacement.uniform(VerticalAnchor.absolute(-48), VerticalAnchor.absolute(48)),
                        BiomeFilter.biome()
                )
        ));
    }
}
