// Stand-in for Minecraft (not available here): CriterionTriggerInstance (the conditions of a criterion, written as JSON).
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    JsonObject toJson();
}
