// Stand-in for Minecraft's Items: the vanilla items the mod, its recipes and its brewing name.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.Consumables;

public final class Items {
	public static final Item AIR = register("air", Item::new);
	/**
	 * Every item here gets default properties; in the game the bucket stacks to sixteen, and the
	 * water bucket stacks to one and leaves a bucket when crafted.
	 */
	public static final Item BUCKET = register("bucket", Item::new);
	public static final Item WATER_BUCKET = register("water_bucket", Item::new);
	public static final Item POTION = register("potion", p -> new Item(p.component(DataComponents.CONSUMABLE, Consumables.DEFAULT_DRINK)));
	public static final Item SPLASH_POTION = register("splash_potion", Item::new);
	public static final Item LINGERING_POTION = register("lingering_potion", Item::new);
	public static final Item HEART_OF_THE_SEA = register("heart_of_the_sea", Item::new);
	public static final Item NETHER_WART = register("nether_wart", Item::new);
	public static final Item NETHERITE_SCRAP = register("netherite_scrap", Item::new);
	public static final Item STICK = register("stick", Item::new);
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", Item::new);
	public static final Item REDSTONE = register("redstone", Item::new);
	public static final Item REDSTONE_BLOCK = register("redstone_block", Item::new);
	public static final Item FIRE_CHARGE = register("fire_charge", Item::new);
	public static final Item BLAZE_POWDER = register("blaze_powder", Item::new);
	public static final Item NETHER_STAR = register("nether_star", Item::new);
	public static final Item DIAMOND = register("diamond", Item::new);
	public static final Item IRON_BLOCK = register("iron_block", Item::new);
	public static final Item DIAMOND_BLOCK = register("diamond_block", Item::new);

	private static Item register(String name, Function<Item.Properties, Item> factory) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.ITEM, id, factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
