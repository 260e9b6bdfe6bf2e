// Stand-in for Minecraft's LootTable: a block's drops as pools, each the JSON-shaped map the provider built.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public record LootTable(String type, List<Object> pools) {
	public static Builder lootTable() {
		return new Builder();
	}

	public static final class Builder {
		private final List<Object> pools = new ArrayList<>();

		public Builder withPool(Object pool) {
			pools.add(pool);
			return this;
		}

		public LootTable build() {
			return new LootTable("minecraft:block", pools);
		}
	}
}
