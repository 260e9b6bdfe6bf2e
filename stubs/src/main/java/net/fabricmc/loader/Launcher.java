// Stand-in for Fabric Loader's start: reads fabric.mod.json, runs the main then the client entrypoints, starts the server and client; "datagen DIR" also runs datagen.
package net.fabricmc.loader;

import java.io.*;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
	private static JsonObject mod;
	private static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		start(args);
	}

	/** Starts the mod once per JVM and returns the running server; "datagen DIR" runs datagen on each call. */
	public static synchronized MinecraftServer start(String... args) throws Exception {
		if (server == null) {
			try (Reader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
				mod = JsonParser.parseReader(reader).getAsJsonObject();
			}
			for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) entrypoint.onInitialize();
			// Client entrypoints run alongside main ones in one JVM here; Fabric Loader runs them
			// only on a physical client.
			for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) entrypoint.onInitializeClient();
			server = new MinecraftServer(List.of(mod.get("id").getAsString()));
			new Minecraft();
		}
		if (args.length == 2 && args[0].equals("datagen")) {
			RegistrySetBuilder registries = new RegistrySetBuilder();
			FabricDataGenerator generator = new FabricDataGenerator(Path.of(args[1]), mod.get("id").getAsString(), registries);
			for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
				entrypoint.buildRegistry(registries);
				entrypoint.onInitializeDataGenerator(generator);
			}
			generator.run();
		}
		return server;
	}

	private static <T> List<T> entrypoints(String name, Class<T> type) throws ReflectiveOperationException {
		List<T> entrypoints = new ArrayList<>();
		JsonObject all = mod.getAsJsonObject("entrypoints");
		if (all != null && all.has(name)) {
			for (JsonElement className : all.getAsJsonArray(name)) {
				// Each entry must be a plain class name with a no-argument constructor here;
				// Fabric Loader also takes adapter objects and Class::member references.
				entrypoints.add(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
			}
		}
		return entrypoints;
	}
}
