// Stand-in for DataFixerUpper (not available here): Codec, here a two-way mapping between values and JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    JsonElement encode(A value);
    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    static <A> Codec<List<A>> list(Codec<A> c) {
        return of(l -> { JsonArray a = new JsonArray(); l.forEach(v -> a.add(c.encode(v))); return a; },
                j -> j.getAsJsonArray().asList().stream().map(c::decode).toList());
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(b -> encode(from.apply(b)), j -> to.apply(decode(j)));
    }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
