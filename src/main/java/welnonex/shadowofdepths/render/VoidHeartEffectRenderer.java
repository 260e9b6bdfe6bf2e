package welnonex.shadowofdepths.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;

/**
 * Client-side particle effects of the void heart.
 */
@Environment(EnvType.CLIENT)
public class VoidHeartEffectRenderer {
    private static final int POINTS = 100;
    private static final double RADIUS = 3.0;

    /**
     * Spreads particles evenly over a sphere round the block centre: a spiral that turns by the
     * golden angle while it climbs from the bottom pole to the top one.
     */
    public static void triggerSphere(BlockPos pos) {
        ClientLevel level = Minecraft.getInstance().level;

        for (int i = 0; i < POINTS; i++) {
            // With 100 points, y runs from 0.99 at i = 0 to -0.99 at i = 99; the half step keeps
            // every point off the poles.
            double y = 1 - 2 * (i + 0.5) / POINTS;
            double ring = Math.sqrt(1 - y * y);
            // pi times (3 - sqrt 5) is about 2.40 radians per point.
            double angle = i * Math.PI * (3 - Math.sqrt(5));

            // Zero velocity; each particle starts at its point on the sphere of radius 3.
            level.addParticle(ParticleTypes.PORTAL,
                    pos.getX() + 0.5 + RADIUS * ring * Math.cos(angle),
                    pos.getY() + 0.5 + RADIUS * y,
                    pos.getZ() + 0.5 + RADIUS * ring * Math.sin(angle),
                    0, 0, 0);
        }
    }
}
