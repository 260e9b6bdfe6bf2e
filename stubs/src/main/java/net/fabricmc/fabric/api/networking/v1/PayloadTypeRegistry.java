// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each registered payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> CLIENTBOUND_PLAY = new PayloadTypeRegistry<>();
	private final Map<CustomPacketPayload.Type<?>, StreamCodec<? super B, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry<RegistryFriendlyByteBuf> clientboundPlay() {
		return CLIENTBOUND_PLAY;
	}

	/**
	 * Returns nothing in this stub, unlike Fabric API, whose register returns the type paired with
	 * its codec.
	 */
	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec) {
		if (codecs.putIfAbsent(type, codec) != null) throw new IllegalArgumentException("Packet type " + type + " is already registered!");
	}

	@SuppressWarnings("unchecked")
	<T> StreamCodec<? super B, T> codec(CustomPacketPayload.Type<?> type) {
		StreamCodec<? super B, ?> codec = codecs.get(type);
		if (codec == null) throw new IllegalArgumentException("Packet type " + type + " is not registered");
		return (StreamCodec<? super B, T>) codec;
	}
}
