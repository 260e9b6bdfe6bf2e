// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final SoundEvent AMETHYST_BLOCK_RESONATE = create("block.amethyst_block.resonate");
	public static final SoundEvent FIRE_AMBIENT = create("block.fire.ambient");
	public static final SoundEvent CREAKING_HEART_HIT = create("block.creaking_heart.hit");
	public static final SoundEvent CREAKING_DEATH = create("entity.creaking.death");
	public static final SoundEvent WARDEN_ROAR = create("entity.warden.roar");
	public static final SoundEvent ENDER_DRAGON_GROWL = create("entity.ender_dragon.growl");
	public static final SoundEvent PLAYER_BREATH = create("entity.player.breath");
	public static final SoundEvent GRINDSTONE_USE = create("block.grindstone.use");

	private static SoundEvent create(String name) {
		return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(name));
	}
}
