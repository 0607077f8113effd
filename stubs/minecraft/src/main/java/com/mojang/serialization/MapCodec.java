// Stand-in for DataFixerUpper (not available here): MapCodec, fields written into and read from a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record MapCodec<A>(BiConsumer<A, JsonObject> encode, Function<JsonObject, A> decode) {
    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return new MapCodec<>((b, o) -> encode.accept(from.apply(b), o), o -> to.apply(decode.apply(o))); }

    public Codec<A> codec() { return new Codec<>(a -> { JsonObject o = new JsonObject(); encode.accept(a, o); return o; }, j -> decode.apply(j.getAsJsonObject())); }
}
