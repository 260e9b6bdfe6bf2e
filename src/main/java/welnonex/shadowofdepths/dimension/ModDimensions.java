/*
 * Holds the registry keys for the shadow_realm dimension type and level stem. Both keys use the
 * same namespace and path, but they belong to different registries, so they do not clash.
 * registerDimensions only logs, though calling it also forces this class to load.
 */
package welnonex.shadowofdepths.dimension;

import welnonex.shadowofdepths.ShadowOfDepths;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;

public class ModDimensions {
    public static final ResourceKey<DimensionType> SHADOW_REALM_TYPE_KEY = ResourceKey.create(
            Registries.DIMENSION_TYPE,
            Identifier.fromNamespaceAndPath("shadowofdepths", "shadow_realm")
    );

    public static final ResourceKey<LevelStem> SHADOW_REALM_KEY = ResourceKey.create(
            Registries.LEVEL_STEM,
            Identifier.fromNamespaceAndPath("shadowofdepths", "shadow_realm")
    );

    public static void registerDimensions(){
        ShadowOfDepths.LOGGER.info("Registering Mod Dimensions for shadowofdepths");
    }
}
