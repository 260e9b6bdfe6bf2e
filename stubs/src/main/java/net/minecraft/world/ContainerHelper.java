// Stand-in for Minecraft's ContainerHelper: saves and loads a container's slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.*;

public final class ContainerHelper {
	/**
	 * Keys every slot, empties too; Minecraft writes one Items list instead.
	 */
	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
		for (int slot = 0; slot < items.size(); slot++) {
			output.store("Item" + slot, ItemStack.CODEC, items.get(slot).copy());
		}
	}

	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
		for (int slot = 0; slot < items.size(); slot++) {
			items.set(slot, input.read("Item" + slot, ItemStack.CODEC).orElse(ItemStack.EMPTY));
		}
	}
}
