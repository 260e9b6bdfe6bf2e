// Stand-in for Minecraft's ByteBufCodecs: stream codecs for plain values.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
	/** Seven bits a byte, low bits first; the high bit marks that more follow. */
	StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((buffer, value) -> {
		int rest = value;
		while ((rest & ~0x7F) != 0) {
			buffer.writeByte((rest & 0x7F) | 0x80);
			rest >>>= 7;
		}
		buffer.writeByte(rest);
	}, buffer -> {
		// No five-byte limit here; Minecraft's decoder throws on a longer varint.
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = buffer.readByte();
			value |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		return value;
	});
}
