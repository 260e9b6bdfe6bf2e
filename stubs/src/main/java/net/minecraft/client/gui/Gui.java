// Stand-in for Minecraft's Gui: the HUD fields and the heart drawing that the mod's mixins name; the stand-in applies no mixins.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
	private final Minecraft minecraft;
	private int tickCount;

	public Gui(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	private void extractHeart(GuiGraphicsExtractor graphics, HeartType type, int xo, int yo, boolean isHardcore, boolean blinks, boolean half) {
	}

	enum HeartType {
		CONTAINER, NORMAL, ABSORBING
	}
}
