// Stand-in for Minecraft's CampfireBlock: lit when placed.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends Block {
	public static final BooleanProperty LIT = BooleanProperty.create("lit");

	public CampfireBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Only LIT here; the game's campfire also has facing, signal_fire and waterlogged states.
		registerDefaultState(defaultBlockState().setValue(LIT, true));
	}
}
