// Stand-in for Minecraft's BlockEntity: the data of one placed block, saved and loaded through ValueOutput and ValueInput.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private final BlockState blockState;
	protected Level level;
	protected boolean remove;

	public BlockEntity(BlockEntityType<?> type, BlockPos worldPosition, BlockState blockState) {
		if (!type.isValid(blockState)) throw new IllegalStateException("Invalid block entity state at " + worldPosition);
		this.type = type;
		this.worldPosition = worldPosition.immutable();
		this.blockState = blockState;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockPos getBlockPos() {
		return worldPosition;
	}

	public BlockState getBlockState() {
		return blockState;
	}

	public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public boolean isRemoved() {
		return remove;
	}

	public void setRemoved() {
		remove = true;
	}

	/**
	 * Empty here, while Minecraft marks the chunk as needing a save.
	 */
	public void setChanged() {
	}

	protected void saveAdditional(ValueOutput output) {
	}

	protected void loadAdditional(ValueInput input) {
	}

	/** What the game writes to the chunk when it saves. */
	public final CompoundTag saveCustomOnly() {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag);
		return tag;
	}

	/** What the game reads back from the chunk when it loads. */
	public final void loadCustomOnly(CompoundTag tag) {
		loadAdditional(tag);
	}
}
