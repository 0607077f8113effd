// Stand-in for Minecraft (not available here): Criterion, a trigger with its conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Offers only toJson, not the trigger and instance accessors of the game's Criterion record.
 */
public class Criterion<T extends CriterionTriggerInstance> {
    private final CriterionTrigger<T> trigger;
    private final T instance;

    public Criterion(CriterionTrigger<T> trigger, T instance) {
        this.trigger = trigger;
        this.instance = instance;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", BuiltInRegistries.TRIGGER_TYPES.getKey(trigger).toString());
        json.add("conditions", trigger.codec().encode().apply(instance));
        return json;
    }
}
