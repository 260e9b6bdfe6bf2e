// Stand-in for Minecraft's ServerPlayerGameMode: what the server does when a player mines, uses an item, or uses it on a block.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** Breaks the block, then lets the held item react to the mined block. */
	public boolean destroyBlock(BlockPos pos) {
		ServerLevel level = player.level();
		BlockState state = level.getBlockState(pos);
		if (!level.removeBlock(pos, false)) return false;
		player.getMainHandItem().mineBlock(level, state, pos, player);
		return true;
	}

	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		return stack.use(level, player, hand);
	}

	/** The block reacts first; if it does nothing, the held item is used on it. */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		// Sneaking never skips the block here; in Minecraft a sneaking player holding an item uses
		// the item first.
		InteractionResult result = level.getBlockState(hitResult.getBlockPos()).useItemOn(stack, level, player, hand, hitResult);
		if (result.consumesAction() || stack.isEmpty()) return result;
		return stack.useOn(new UseOnContext(player, hand, hitResult));
	}
}
