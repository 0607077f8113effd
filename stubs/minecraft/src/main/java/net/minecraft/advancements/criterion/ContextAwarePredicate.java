// Stand-in for Minecraft (not available here): ContextAwarePredicate (the 1.21 package), loot conditions on the player.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;

public record ContextAwarePredicate(JsonArray toJson) {
}
