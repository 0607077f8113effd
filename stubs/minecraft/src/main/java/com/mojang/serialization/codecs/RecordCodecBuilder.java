// Stand-in for DataFixerUpper (not available here): RecordCodecBuilder, a record's codec from its fields' codecs (a JSON object).
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    void write(JsonObject json, O o) { json.add(field.name(), field.codec().encode(getter.apply(o))); }
    F read(JsonElement json) { return field.codec().decode(json.getAsJsonObject().get(field.name())); }

    public static class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> f) {
            return Codec.of(o -> { JsonObject j = new JsonObject(); a.write(j, o); b.write(j, o); return j; }, j -> f.apply(a.read(j), b.read(j)));
        }
    }
}
