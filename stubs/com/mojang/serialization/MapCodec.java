// Stand-in for DataFixerUpper: com.mojang.serialization.MapCodec; it knows the fields it was built from.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {
    private final String fields;

    public MapCodec(String fields) {
        this.fields = fields;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(fields);
    }

    @Override
    public String toString() {
        return "MapCodec[" + fields + "]";
    }
}
