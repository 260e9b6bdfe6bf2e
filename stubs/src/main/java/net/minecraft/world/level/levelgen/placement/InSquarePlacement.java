// Stand-in for Minecraft's InSquarePlacement: spreads each try over the chunk's square.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
	private static final InSquarePlacement INSTANCE = new InSquarePlacement();

	private InSquarePlacement() {
		super("minecraft:in_square");
	}

	public static InSquarePlacement spread() {
		return INSTANCE;
	}
}
