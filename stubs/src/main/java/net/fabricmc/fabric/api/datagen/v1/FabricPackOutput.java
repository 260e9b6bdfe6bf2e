// Stand-in for Fabric's FabricPackOutput: the output folder and mod id, and the one place datagen JSON is written.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

public final class FabricPackOutput {
	private static final Gson GSON;

	static {
		GsonBuilder builder = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping();
		// Direct holders become their value and registered things become their ids, where
		// Minecraft encodes datagen values through each type's codec.
		JsonSerializer<Object> ids = (value, type, context) -> value instanceof Holder<?> holder && !(holder instanceof Holder.Reference<?>)
				? context.serialize(holder.value()) : new JsonPrimitive(idOf(value));
		for (Class<?> type : List.of(Identifier.class, ResourceKey.class, TagKey.class, Holder.class, Block.class, BlockState.class, Item.class, Fluid.class, EntityType.class, Feature.class)) {
			builder.registerTypeHierarchyAdapter(type, ids);
		}
		GSON = builder.create();
	}

	private final Path outputDir;
	private final String modId;
	private final Set<Path> written = new HashSet<>();

	public FabricPackOutput(Path outputDir, String modId) {
		this.outputDir = outputDir;
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	/** Writes value as pretty JSON to outputDir/path.json, registered things as their ids; a file written twice throws. */
	public void write(String path, Object value) {
		Path file = outputDir.resolve(path + ".json");
		if (!written.add(file)) throw new IllegalStateException("Duplicate data file " + file);
		try {
			Files.createDirectories(file.getParent());
			// Keys keep their insertion order and every call writes the file, where Minecraft's
			// saveStable sorts keys and skips files whose hash is unchanged.
			Files.writeString(file, GSON.toJson(value) + "\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The id a registered thing is written as; a tag as "#id". */
	private static String idOf(Object value) {
		return switch (value) {
			case Block block -> String.valueOf(BuiltInRegistries.BLOCK.getKey(block));
			case BlockState state -> idOf(state.getBlock());
			case Item item -> String.valueOf(BuiltInRegistries.ITEM.getKey(item));
			case Fluid fluid -> String.valueOf(BuiltInRegistries.FLUID.getKey(fluid));
			case EntityType<?> type -> String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(type));
			case Feature<?> feature -> String.valueOf(BuiltInRegistries.FEATURE.getKey(feature));
			case Holder.Reference<?> holder -> idOf(holder.key());
			case ResourceKey<?> key -> key.identifier().toString();
			case TagKey<?> tag -> "#" + tag.location();
			default -> value.toString();
		};
	}

	/** A JSON object from alternating keys and values, kept in order. */
	public static Map<String, Object> json(Object... keysAndValues) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
