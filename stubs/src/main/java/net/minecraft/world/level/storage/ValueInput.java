// Stand-in for Minecraft's ValueInput: where a block entity reads its saved values.
package net.minecraft.world.level.storage;

import java.util.Optional;

import com.mojang.serialization.Codec;

public interface ValueInput {
	Optional<Integer> getInt(String key);

	boolean getBooleanOr(String key, boolean defaultValue);

	<T> Optional<T> read(String key, Codec<T> codec);
}
