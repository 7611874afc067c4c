// Stand-in for DataFixerUpper: com.mojang.serialization.Codec (only what the mod builds its effect codecs with).
package com.mojang.serialization;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name);
    }
}
