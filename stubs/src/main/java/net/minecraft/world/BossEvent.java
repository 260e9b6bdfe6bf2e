// Stand-in for Minecraft's BossEvent: a boss bar's name, colour, style and progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	private final Component name;
	protected float progress = 1.0F;
	protected boolean playBossMusic;
	protected boolean createWorldFog;

	/**
	 * Colour and overlay are dropped here, while Minecraft keeps both on the event.
	 */
	protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		this.name = name;
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	public void setPlayBossMusic(boolean playBossMusic) {
		this.playBossMusic = playBossMusic;
	}

	public void setCreateWorldFog(boolean createWorldFog) {
		this.createWorldFog = createWorldFog;
	}

	public enum BossBarColor {
		PINK
	}

	public enum BossBarOverlay {
		PROGRESS
	}
}
