/*
 * Registers the flowing and source variants of heated water in the fluid registry through static
 * fields, so both exist once the class is initialised. registerModFluids only logs, and calling it
 * is what triggers that initialisation.
 */
package welnonex.shadowofdepths.fluid;

import welnonex.shadowofdepths.ShadowOfDepths;
import welnonex.shadowofdepths.fluid.custom.HeatedWaterFluid;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.FlowingFluid;

public class ModFluids {
    /**
     * The resulting ids are shadowofdepths:flowing_heated_water and shadowofdepths:heated_water.
     */
    public static final FlowingFluid HEATED_WATER_FLOWING = register("flowing_heated_water", new HeatedWaterFluid.Flowing());
    public static final FlowingFluid HEATED_WATER_STILL = register("heated_water", new HeatedWaterFluid.Source());

    @SuppressWarnings("SameParameterValue")
    private static FlowingFluid register(String name, FlowingFluid fluid) {
        // Registry.register returns the value it stored, so each field holds exactly the instance
        // placed in the registry.
        return Registry.register(BuiltInRegistries.FLUID, Identifier.fromNamespaceAndPath("shadowofdepths", name), fluid);
    }

    public static void registerModFluids() {
        ShadowOfDepths.LOGGER.info("Registering Mod Fluids for shadowofdepths");
    }
}
