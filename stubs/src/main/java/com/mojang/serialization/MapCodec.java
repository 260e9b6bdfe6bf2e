// Stand-in for DataFixerUpper's MapCodec: a marker for a type's saved form; the stand-in saves nothing through it.
package com.mojang.serialization;

public final class MapCodec<A> {
}
