/*
 * Registers three block entity types in the built-in registry when the class loads, each joining
 * an entity constructor to its block from ModBlocks under a "shadowofdepths" id.
 * registerBlockEntities only logs, so calling it forces those registrations to run. Each entity
 * constructor reads its type from a field here, so this class must load before any of those
 * entities is created.
 */
package welnonex.shadowofdepths.blockentity;

import welnonex.shadowofdepths.ShadowOfDepths;
import welnonex.shadowofdepths.block.ModBlocks;
import welnonex.shadowofdepths.blockentity.custom.EnricherBlockEntity;
import welnonex.shadowofdepths.blockentity.custom.HeaterBlockEntity;
import welnonex.shadowofdepths.blockentity.custom.VoidHeartBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {

    /**
     * The constructor reference is the factory used to make the entity for a block, and the block
     * passed is the one this type is tied to.
     */
    public static final BlockEntityType<EnricherBlockEntity> ENRICHER_BLOCK_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    Identifier.fromNamespaceAndPath("shadowofdepths", "enricher_block_entity"),
                    FabricBlockEntityTypeBuilder.create(EnricherBlockEntity::new,
                            ModBlocks.ENRICHER_BLOCK).build());

    public static final BlockEntityType<HeaterBlockEntity> HEATER_BLOCK_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    Identifier.fromNamespaceAndPath("shadowofdepths", "heater_block_entity"),
                    FabricBlockEntityTypeBuilder.create(HeaterBlockEntity::new,
                            ModBlocks.HEATER_BLOCK).build());

    public static final BlockEntityType<VoidHeartBlockEntity> VOID_HEART_BLOCK_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    Identifier.fromNamespaceAndPath("shadowofdepths", "void_heart_block_entity"),
                    FabricBlockEntityTypeBuilder.create(VoidHeartBlockEntity::new,
                            ModBlocks.VOID_HEART_BLOCK).build());

    /**
     * Referencing this method loads the class, which runs the three static registrations above.
     */
    public static void registerBlockEntities() {
        ShadowOfDepths.LOGGER.info("Registering Mod Block Entities for shadowofdepths");
    }
}
