// Stand-in for DataFixerUpper (not available here): RecordCodecBuilder, a codec of a record from its field codecs (JSON objects here).
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new P2<>(a, b);
        }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> function) {
            return Codec.of(o -> {
                JsonObject json = new JsonObject();
                json.add(a.name, a.codec.encode(a.getter.apply(o)));
                json.add(b.name, b.codec.encode(b.getter.apply(o)));
                return json;
            }, j -> function.apply(a.codec.decode(j.getAsJsonObject().get(a.name)), b.codec.decode(j.getAsJsonObject().get(b.name))));
        }
    }
}
