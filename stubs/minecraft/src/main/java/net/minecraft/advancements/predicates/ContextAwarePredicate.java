// Stand-in for Minecraft (not available here): ContextAwarePredicate, a list of loot conditions (JSON objects).
package net.minecraft.advancements.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ContextAwarePredicate {
    private final JsonObject[] conditions;

    protected ContextAwarePredicate(JsonObject... conditions) {
        this.conditions = conditions;
    }

    public static ContextAwarePredicate create(JsonObject... conditions) {
        return new ContextAwarePredicate(conditions);
    }

    public JsonArray toJson() {
        JsonArray json = new JsonArray();
        for (JsonObject c : conditions) json.add(c);
        return json;
    }
}
