/*
 * Replaces vanilla heart drawing while the local player has the soul fond effect. A head injection
 * into Gui's heart-drawing method builds a sprite name from the heart's state, draws that texture
 * in place of the vanilla heart, and cancels the vanilla draw. Absorption hearts are left to
 * vanilla rendering.
 */
package welnonex.shadowofdepths.mixin;

import welnonex.shadowofdepths.ShadowOfDepths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public abstract class ShadowOfDepthsMixin {


	/**
	 * Empty hearts become container or container_hardcore whatever the half flag says. Filled
	 * hearts join a prefix with half or full, and blinking appends _blinking; for example, half,
	 * hardcore and blinking gives soulfond_hardcore_half_blinking.
	 */
	private String getSpritePath(boolean isHalf, boolean isEmpty, boolean isHardcore, boolean isBlinking) {
		String name;

		if (isEmpty) {
			name = isHardcore ? "container_hardcore" : "container";
		} else {
			String base = isHardcore ? "soulfond_hardcore_" : "soulfond_";
			String suffix = isHalf ? "half" : "full";
			name = base + suffix;
		}

		if (isBlinking) name += "_blinking";
		return name;
	}

	@Inject(method = "extractHeart", at = @At("HEAD"), cancellable = true)
	private void onExtractHeart(
		GuiGraphicsExtractor graphics, @Coerce Enum<?> type, int xo, int yo,
		boolean isHardcore, boolean blinks, boolean half, CallbackInfo ci
	) {
		Minecraft mc = Minecraft.getInstance();
		// The heart type is matched by constant name because @Coerce types it only as Enum, so any
		// other type name just takes the custom path.
		if (mc.player != null && mc.player.hasEffect(ShadowOfDepths.SOUL_FOND) && !type.name().equals("ABSORBING")) {

			boolean isEmpty = type.name().equals("CONTAINER");
			String spritePath = getSpritePath(half, isEmpty, isHardcore, blinks);
			Identifier textureId = Identifier.fromNamespaceAndPath("shadowofdepths", "textures/heart/" + spritePath + ".png");

			// Draws the whole texture, UV 0 to 1, into a 9-by-9 square at the heart's position.
			graphics.blit(textureId, xo, yo, xo + 9, yo + 9, 0.0f, 1.0f, 0.0f, 1.0f);

			ci.cancel();
		}
	}
}
