/*
 * Writes dynamic registry content at data generation time: the configured and placed features
 * found in the registry lookup, plus three biomes. The biomes share temperature, downfall, no
 * precipitation, empty feature and carver lists, and black water, grass and foliage colors. They
 * differ only in which mobs spawn and in what group sizes.
 */
package welnonex.shadowofdepths.datagen;

import java.util.concurrent.CompletableFuture;

import welnonex.shadowofdepths.biome.ModBiomes;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class ModWorldGenProvider extends FabricDynamicRegistryProvider {

    public ModWorldGenProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * lookupOrThrow throws if the lookup lacks a requested registry, so a missing feature or
     * carver registry fails the run instead of writing partial output.
     */
    @Override
    protected void configure(HolderLookup.Provider registries, Entries entries) {
        // Adds the entries of the configured and placed feature registries found in the lookup, so
        // they are written alongside the biomes.
        entries.addAll(registries.lookupOrThrow(Registries.CONFIGURED_FEATURE));
        entries.addAll(registries.lookupOrThrow(Registries.PLACED_FEATURE));

        // MobSpawnSettings.EMPTY gives SHADOW_REALM no spawns. Its generation builder receives the
        // feature and carver lookups but has nothing added, so it places no features or carvers.
        // hasPrecipitation(false) means neither rain nor snow falls here.
        entries.add(ModBiomes.SHADOW_REALM,
                new Biome.BiomeBuilder()
                        .temperature(0.5f)
                        .downfall(0.5f)
                        .hasPrecipitation(false)
                        .mobSpawnSettings(MobSpawnSettings.EMPTY)
                        .generationSettings(
                                new BiomeGenerationSettings.Builder(
                                        registries.lookupOrThrow(Registries.PLACED_FEATURE),
                                        registries.lookupOrThrow(Registries.CONFIGURED_CARVER)
                                ).build()
                        )
                        .specialEffects(new BiomeSpecialEffects.Builder()
                                .waterColor(0x000000)
                                .foliageColorOverride(0x000000)
                                .dryFoliageColorOverride(0x000000)
                                .grassColorOverride(0x000000)
                                .build()
                        )
                        .build()
        );

        // Spawn weights are relative within the CREATURE category and total 65. Rabbits get 30/65
        // (about 46%), sheep 20/65 (about 31%), chickens 10/65 (about 15%) and cows 5/65 (about
        // 8%). Each SpawnerData sets a group size from 4 to 100.
        entries.add(ModBiomes.FOOD_HAVEN,
                new Biome.BiomeBuilder()
                        .temperature(0.5f)
                        .downfall(0.5f)
                        .hasPrecipitation(false)
                        .mobSpawnSettings(new MobSpawnSettings.Builder()
                                .addSpawn(MobCategory.CREATURE, 30, new MobSpawnSettings.SpawnerData(EntityType.RABBIT, 4, 100))
                                .addSpawn(MobCategory.CREATURE, 20, new MobSpawnSettings.SpawnerData(EntityType.SHEEP, 4, 100))
                                .addSpawn(MobCategory.CREATURE, 10, new MobSpawnSettings.SpawnerData(EntityType.CHICKEN, 4, 100))
                                .addSpawn(MobCategory.CREATURE, 5, new MobSpawnSettings.SpawnerData(EntityType.COW, 4, 100))
                                .build()
                        )
                        .generationSettings(
                                new BiomeGenerationSettings.Builder(
                                        registries.lookupOrThrow(Registries.PLACED_FEATURE),
                                        registries.lookupOrThrow(Registries.CONFIGURED_CARVER)
                                ).build()
                        )
                        .specialEffects(new BiomeSpecialEffects.Builder()
                                .waterColor(0x000000)
                                .foliageColorOverride(0x000000)
                                .dryFoliageColorOverride(0x000000)
                                .grassColorOverride(0x000000)
                                .build()
                        )
                        .build()
        );

        // Monster weights total 14. Zombies get 5/14 (about 36%), wither skeletons 4/14 (about
        // 29%), endermen 3/14 (about 21%) and spiders 2/14 (about 14%). Each spawns in groups of 4
        // to 25.
        entries.add(ModBiomes.DANGER_ZONE,
                new Biome.BiomeBuilder()
                        .temperature(0.5f)
                        .downfall(0.5f)
                        .hasPrecipitation(false)
                        .mobSpawnSettings(new MobSpawnSettings.Builder()
                                .addSpawn(MobCategory.MONSTER, 5, new MobSpawnSettings.SpawnerData(EntityType.ZOMBIE, 4, 25))
                                .addSpawn(MobCategory.MONSTER, 4, new MobSpawnSettings.SpawnerData(EntityType.WITHER_SKELETON, 4, 25))
                                .addSpawn(MobCategory.MONSTER, 3, new MobSpawnSettings.SpawnerData(EntityType.ENDERMAN, 4, 25))
                                .addSpawn(MobCategory.MONSTER, 2, new MobSpawnSettings.SpawnerData(EntityType.SPIDER, 4, 25))
                                .build()
                        )
                        .generationSettings(
                                new BiomeGenerationSettings.Builder(
                                        registries.lookupOrThrow(Registries.PLACED_FEATURE),
                                        registries.lookupOrThrow(Registries.CONFIGURED_CARVER)
                                ).build()
                        )
                        .specialEffects(new BiomeSpecialEffects.Builder()
                                .waterColor(0x000000)
                                .foliageColorOverride(0x000000)
                                .dryFoliageColorOverride(0x000000)
                                .grassColorOverride(0x000000)
                                .build()
                        )
                        .build()
        );
    }

    /**
     * The name this provider reports in data generation output.
     */
    @Override
    public String getName() {
        return "Shadow Of Depths World Gen Config";
    }
}
