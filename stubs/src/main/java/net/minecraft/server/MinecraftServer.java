// Stand-in for Minecraft's server: an empty overworld, a level for each dimension file the mods ship, fuel values, brewing and respawns.
package net.minecraft.server;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.registry.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.FuelValues;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
	/**
	 * The spawn point is fixed in this stub, where the game reads it from the level's saved data.
	 */
	private static final BlockPos WORLD_SPAWN = new BlockPos(0, 64, 0);
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final FuelValues fuelValues;
	private final PotionBrewing potionBrewing;

	/** Starts the server with the dimensions that the given namespaces ship under data/NAMESPACE/dimension. */
	public MinecraftServer(Collection<String> namespaces) throws IOException {
		// The overworld gets no flat layers here, unlike the game's, which generates terrain.
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, -64, List.of()));
		for (String namespace : namespaces) {
			for (Path file : list("data/" + namespace + "/dimension")) {
				String name = file.getFileName().toString().replace(".json", "");
				ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath(namespace, name));
				levels.put(key, createLevel(key, read(file)));
			}
		}
		FuelValues.Builder fuel = new FuelValues.Builder();
		FuelValueEvents.BUILD.invoker().build(fuel, new FuelValueEvents.Context() {});
		fuelValues = fuel.build();
		PotionBrewing.Builder brewing = new PotionBrewing.Builder();
		FabricPotionBrewingBuilder.BUILD.invoker().build(brewing);
		potionBrewing = brewing.build();
	}

	/** A level from a dimension file; a minecraft:flat generator stacks its layers from the type's lowest block. */
	private ServerLevel createLevel(ResourceKey<Level> key, JsonObject dimension) throws IOException {
		Identifier type = Identifier.parse(dimension.get("type").getAsString());
		int minY = read(resource("data/" + type.getNamespace() + "/dimension_type/" + type.getPath() + ".json")).get("min_y").getAsInt();
		JsonObject generator = dimension.getAsJsonObject("generator");
		List<BlockState> layers = new ArrayList<>();
		if (generator.get("type").getAsString().equals("minecraft:flat")) {
			for (JsonElement layer : generator.getAsJsonObject("settings").getAsJsonArray("layers")) {
				BlockState state = BuiltInRegistries.BLOCK.getValue(Identifier.parse(layer.getAsJsonObject().get("block").getAsString())).defaultBlockState();
				layers.addAll(Collections.nCopies(layer.getAsJsonObject().get("height").getAsInt(), state));
			}
		}
		return new ServerLevel(this, key, minY, layers);
	}

	private static Path resource(String name) throws IOException {
		URL url = MinecraftServer.class.getClassLoader().getResource(name);
		if (url == null) throw new IOException("Missing resource " + name);
		try {
			return Path.of(url.toURI());
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
	}

	private static List<Path> list(String folder) throws IOException {
		if (MinecraftServer.class.getClassLoader().getResource(folder) == null) return List.of();
		try (var files = Files.list(resource(folder))) {
			return files.sorted().toList();
		}
	}

	private static JsonObject read(Path file) throws IOException {
		try (Reader reader = new InputStreamReader(Files.newInputStream(file))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public FuelValues fuelValues() {
		return fuelValues;
	}

	public PotionBrewing potionBrewing() {
		return potionBrewing;
	}

	/** A dead player comes back as a new player at the overworld's spawn; then AFTER_RESPAWN fires. */
	public ServerPlayer respawn(ServerPlayer oldPlayer) {
		// Respawn always lands in the overworld near the fixed spawn here, where the game's player
		// list uses the player's own respawn point when one is set.
		oldPlayer.level().entities.remove(oldPlayer);
		ServerLevel overworld = overworld();
		ServerPlayer player = new ServerPlayer(overworld);
		Vec3 spawn = PlayerSpawnFinder.findSpawn(overworld, WORLD_SPAWN).join();
		player.setPos(spawn.x(), spawn.y(), spawn.z());
		overworld.addFreshEntity(player);
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(oldPlayer, player, false);
		return player;
	}
}
