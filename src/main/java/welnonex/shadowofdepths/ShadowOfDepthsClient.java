/*
 * Client-side setup that gives the heated water fluid a renderer and listens for the void heart
 * packet. The fluid reuses the vanilla water still, flow and overlay textures under a constant
 * tint. The packet handler starts a sphere effect at the block position the packet carries.
 */
package welnonex.shadowofdepths;

import welnonex.shadowofdepths.fluid.ModFluids;
import welnonex.shadowofdepths.networking.VoidHeartPacket;
import welnonex.shadowofdepths.render.VoidHeartEffectRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.minecraft.client.color.block.BlockTintSources;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;

@Environment(EnvType.CLIENT)
public class ShadowOfDepthsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The tint is an ARGB constant with full alpha, applied alike to the still and flowing
        // forms of the fluid.
        FluidRenderingRegistry.register(
                ModFluids.HEATED_WATER_STILL,
                ModFluids.HEATED_WATER_FLOWING,
                new FluidModel.Unbaked(
                        new Material(Identifier.withDefaultNamespace("block/water_still")),
                        new Material(Identifier.withDefaultNamespace("block/water_flow")),
                        new Material(Identifier.withDefaultNamespace("block/water_overlay")),
                        BlockTintSources.constant(0xFFFF8C00)
                )
        );

        ClientPlayNetworking.registerGlobalReceiver(
                VoidHeartPacket.TYPE,
                (payload, context) -> {
                    ClientLevel level = context.client().level;


                    // With no level loaded there is nowhere to draw the effect, so the packet is
                    // dropped.
                    if (level == null) return;

                    final BlockPos pos = payload.pos();

                    // Effect ids 1 and 2 both start the same sphere; any other id is ignored.
                    if(payload.effectId() == 1) {
                        VoidHeartEffectRenderer.triggerSphere(pos);
                    } else if (payload.effectId() == 2) {
                        VoidHeartEffectRenderer.triggerSphere(pos);
                    }
                }
        );
    }
}
