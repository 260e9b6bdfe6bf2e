// Stand-in for DataFixerUpper's Codec: a named marker for a value's saved form; the stand-in keeps values as they are.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Float> FLOAT = new Codec<>() {};
}
