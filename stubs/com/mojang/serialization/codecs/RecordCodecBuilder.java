// Stand-in for DataFixerUpper: com.mojang.serialization.codecs.RecordCodecBuilder, for records of one field.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final String field;

    public RecordCodecBuilder(String field) {
        this.field = field;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1.field);
        }
    }

    public record P1<O, F1>(String field) {
        /**
         * The constructor is ignored, unlike DataFixerUpper, whose codec decodes records through
         * it.
         */
        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return new MapCodec<>(field);
        }
    }
}
