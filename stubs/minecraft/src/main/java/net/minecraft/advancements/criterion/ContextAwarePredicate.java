// Stand-in for Minecraft (not available here): ContextAwarePredicate (the 1.21 package), a list of loot conditions.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;

public class ContextAwarePredicate {
    private final JsonArray conditions = new JsonArray();

    public JsonArray toJson() {
        return conditions;
    }
}
