/*
 * Builds resource keys for three biomes in the "shadowofdepths" namespace when the class loads;
 * registerModBiomes only writes a log line, so calling it just forces that loading.
 */
package welnonex.shadowofdepths.biome;

import welnonex.shadowofdepths.ShadowOfDepths;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class ModBiomes {

    public static final ResourceKey<Biome> SHADOW_REALM = register("shadow_realm");
    public static final ResourceKey<Biome> DANGER_ZONE = register("danger_zone");
    public static final ResourceKey<Biome> FOOD_HAVEN = register("food_haven");

    /**
     * Pairs the biome registry with the namespace and the given path, so "danger_zone" becomes the
     * key shadowofdepths:danger_zone.
     */
    private static ResourceKey<Biome> register(String id) {
        return ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("shadowofdepths", id));
    }

    public static void registerModBiomes() {
        ShadowOfDepths.LOGGER.info("Registering Mod Biomes for shadowofdepths");
    }
}
