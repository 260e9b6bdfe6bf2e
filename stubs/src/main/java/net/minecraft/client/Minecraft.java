// Stand-in for Minecraft's client: its level, local player, sound manager and shift key.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel level;
	public LocalPlayer player;
	private final SoundManager soundManager = new SoundManager();
	private boolean shiftDown;

	/** Starts the client in a level with its local player. */
	public Minecraft() {
		instance = this;
		level = new ClientLevel();
		player = new LocalPlayer(level);
		level.addFreshEntity(player);
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public boolean hasShiftDown() {
		return shiftDown;
	}

	/** The keyboard: shift pressed or released. */
	public void setShiftDown(boolean shiftDown) {
		this.shiftDown = shiftDown;
	}

	/** One client tick: the level, then the sounds. */
	public void tick() {
		level.tick();
		soundManager.tick();
	}
}
