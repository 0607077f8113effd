// Stand-in for DataFixerUpper (not available here): Codec.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Works only on Gson JSON and fails by throwing; DataFixerUpper's Codec works over any DynamicOps
 * and reports failure in a DataResult.
 */
public record Codec<A>(Function<A, JsonElement> encode, Function<JsonElement, A> decode) {
    public static final Codec<Integer> INT = new Codec<>(JsonPrimitive::new, JsonElement::getAsInt);
    public static final Codec<String> STRING = new Codec<>(JsonPrimitive::new, JsonElement::getAsString);

    public static <A> Codec<List<A>> list(Codec<A> c) {
        return new Codec<>(l -> { JsonArray a = new JsonArray(); l.forEach(v -> a.add(c.encode.apply(v))); return a; }, j -> j.getAsJsonArray().asList().stream().map(c.decode).toList());
    }

    public MapCodec<Optional<A>> optionalFieldOf(String name) { return new MapCodec<>((v, o) -> v.ifPresent(a -> o.add(name, encode.apply(a))), o -> o.has(name) ? Optional.of(decode.apply(o.get(name))) : Optional.empty()); }

    public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return new Codec<>(b -> encode.apply(from.apply(b)), j -> to.apply(decode.apply(j))); }
}
