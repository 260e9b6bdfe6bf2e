// Stand-in for Minecraft's CompoundTag: saved values by name, written and read by block entities.
package net.minecraft.nbt;

import java.util.*;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.storage.*;

public class CompoundTag implements ValueOutput, ValueInput {
	private final Map<String, Object> values = new HashMap<>();

	@Override
	public void putInt(String key, int value) {
		values.put(key, value);
	}

	@Override
	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	@Override
	public <T> void store(String key, Codec<T> codec, T value) {
		// The codec is ignored and the value is kept as it is, where the game encodes it with the
		// codec.
		values.put(key, value);
	}

	@Override
	public Optional<Integer> getInt(String key) {
		return values.get(key) instanceof Integer i ? Optional.of(i) : Optional.empty();
	}

	@Override
	public boolean getBooleanOr(String key, boolean defaultValue) {
		return values.get(key) instanceof Boolean b ? b : defaultValue;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> Optional<T> read(String key, Codec<T> codec) {
		return Optional.ofNullable((T) values.get(key));
	}
}
