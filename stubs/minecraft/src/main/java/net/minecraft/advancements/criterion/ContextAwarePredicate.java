// Stand-in for Minecraft (not available here): ContextAwarePredicate (the 1.21.11 package).
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

/**
 * Conditions stay raw JSON objects, where the game's predicate parses them into loot conditions.
 */
public class ContextAwarePredicate extends net.minecraft.advancements.predicates.ContextAwarePredicate {
    public static final Codec<ContextAwarePredicate> CODEC = new Codec<>(ContextAwarePredicate::toJson,
            j -> new ContextAwarePredicate(j.getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject).toArray(JsonObject[]::new)));

    private ContextAwarePredicate(JsonObject... conditions) {
        super(conditions);
    }
}
