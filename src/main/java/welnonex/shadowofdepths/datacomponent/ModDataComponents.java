/*
 * Defines a float item data component and registers it under shadowofdepths:charged_time when
 * register() is called.
 */
package welnonex.shadowofdepths.datacomponent;

import com.mojang.serialization.Codec;

import welnonex.shadowofdepths.ShadowOfDepths;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;

public class ModDataComponents {
    /**
     * Codec.FLOAT stores the value with the item when it is saved, and ByteBufCodecs.FLOAT sends
     * it to clients. The type exists as soon as the class loads, but it becomes a registered
     * component only after register().
     */
    public static final DataComponentType<Float> CHARGED_TIME = DataComponentType.<Float>builder()
            .persistent(Codec.FLOAT)
            .networkSynchronized(ByteBufCodecs.FLOAT)
            .build();

    public static void register() {
        ShadowOfDepths.LOGGER.info("Registering Mod Data Components for shadowofdepths");
        Registry.register(
                BuiltInRegistries.DATA_COMPONENT_TYPE,
                Identifier.fromNamespaceAndPath("shadowofdepths", "charged_time"),
                CHARGED_TIME
        );
    }
}
