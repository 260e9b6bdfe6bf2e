// Stand-in for Minecraft's FuelValues: how long each fuel burns.
package net.minecraft.world.level.block.entity;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class FuelValues {
	private final Map<Item, Integer> values;

	private FuelValues(Map<Item, Integer> values) {
		this.values = values;
	}

	public int burnDuration(ItemStack stack) {
		return values.getOrDefault(stack.getItem(), 0);
	}

	public static class Builder {
		private final Map<Item, Integer> values = new HashMap<>();

		public Builder add(ItemLike item, int time) {
			values.put(item.asItem(), time);
			return this;
		}

		public FuelValues build() {
			return new FuelValues(Map.copyOf(values));
		}
	}
}
