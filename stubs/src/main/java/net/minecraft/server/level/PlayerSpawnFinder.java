// Stand-in for Minecraft's PlayerSpawnFinder: the centre of the nearest column with solid ground under two free blocks.
package net.minecraft.server.level;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public final class PlayerSpawnFinder {
	private static final int RADIUS = 16;
	private static final int TOP = 319;

	/** Searches rings of columns outward from the position; with none found, the position itself. */
	public static CompletableFuture<Vec3> findSpawn(ServerLevel level, BlockPos pos) {
		for (int ring = 0; ring <= RADIUS; ring++) {
			for (int dx = -ring; dx <= ring; dx++) {
				for (int dz = -ring; dz <= ring; dz++) {
					if (Math.max(Math.abs(dx), Math.abs(dz)) != ring) continue;
					for (int y = TOP; y > level.getMinY(); y--) {
						BlockPos feet = new BlockPos(pos.getX() + dx, y, pos.getZ() + dz);
						if (level.getBlockState(feet.below()).isSolid() && level.getBlockState(feet).isAir() && level.getBlockState(feet.above()).isAir()) {
							return CompletableFuture.completedFuture(new Vec3(feet.getX() + 0.5, feet.getY(), feet.getZ() + 0.5));
						}
					}
				}
			}
		}
		return CompletableFuture.completedFuture(pos.getCenter());
	}
}
