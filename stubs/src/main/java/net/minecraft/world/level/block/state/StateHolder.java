// Stand-in for Minecraft's StateHolder: an owner (block or fluid) and its property values; equal values, equal states.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	protected abstract S create(Map<Property<?>, Comparable<?>> values);

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		// A property the state lacks gives null in this stub, unlike Minecraft, which throws
		// IllegalArgumentException.
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
		// Any property is accepted in this stub, whereas Minecraft rejects one the state lacks.
		Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
		copy.put(property, value);
		return create(copy);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StateHolder<?, ?> s && s.owner == owner && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(owner, values);
	}
}
