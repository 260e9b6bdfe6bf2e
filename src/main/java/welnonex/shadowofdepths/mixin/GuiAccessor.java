/*
 * Exposes two fields of Gui, the client instance and its tick counter, as getters that Mixin adds
 * to Gui itself.
 */
package welnonex.shadowofdepths.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Gui.class)
public interface GuiAccessor {

	/**
	 * Getter for Gui.minecraft
	 */
	@Accessor("minecraft")
	Minecraft getMinecraft();

	/**
	 * Getter for Gui.tickCount
	 */
	@Accessor("tickCount")
	int getTickCount();

}
