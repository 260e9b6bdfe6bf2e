// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload with its registered codec and hands the decoded copy to the client.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload> codec = PayloadTypeRegistry.clientboundPlay().codec(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		codec.encode(buffer, payload);
		ClientPlayNetworking.receive(codec.decode(buffer));
	}
}
