/*
 * Carries a block position and an integer effect id as a custom network payload, registered under
 * the void_heart type id.
 */
package welnonex.shadowofdepths.networking;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record VoidHeartPacket(BlockPos pos, int effectId) implements CustomPacketPayload {

	public static final Type<VoidHeartPacket> TYPE = new Type<>(
		Identifier.fromNamespaceAndPath("shadowofdepths", "void_heart")
	);

	/**
	 * The codec writes the position, then the id as a variable-length int, and rebuilds the record
	 * in that same order, so both sides must keep this order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, VoidHeartPacket> CODEC = StreamCodec.composite(
		BlockPos.STREAM_CODEC, VoidHeartPacket::pos,
		ByteBufCodecs.VAR_INT, VoidHeartPacket::effectId,
		VoidHeartPacket::new
	);

	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
