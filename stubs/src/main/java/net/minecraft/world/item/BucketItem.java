// Stand-in for Minecraft's BucketItem: empties its fluid as the block the fluid asks for.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

public class BucketItem extends Item {
	private final Fluid content;

	public BucketItem(Fluid content, Properties properties) {
		super(properties);
		this.content = content;
	}

	public boolean emptyContents(LivingEntity user, Level level, BlockPos pos, BlockHitResult hitResult) {
		// Only air is filled here; Minecraft also replaces replaceable blocks.
		return level.getBlockState(pos).isAir() && level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11);
	}
}
