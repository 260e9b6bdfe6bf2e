// Stand-in for Minecraft's ServerLevel: a server-side level; a flat generator's layers fill every column from its lowest block up.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<BlockState> layers;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, List<BlockState> layers) {
		super(dimension, false, minY);
		this.server = server;
		this.layers = layers;
	}

	@Override
	protected BlockState generatedState(BlockPos pos) {
		int layer = pos.getY() - getMinY();
		return layer >= 0 && layer < layers.size() ? layers.get(layer) : super.generatedState(pos);
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public List<ServerPlayer> players() {
		return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}

	public Iterable<Entity> getAllEntities() {
		return List.copyOf(entities);
	}
}
