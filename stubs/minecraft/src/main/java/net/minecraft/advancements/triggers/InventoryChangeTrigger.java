// Stand-in for Minecraft (not available here): InventoryChangeTrigger.
package net.minecraft.advancements.triggers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.predicates.ContextAwarePredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

import java.util.Optional;

/**
 * Conditions hold the items directly, without the game's slot ranges or counts, and each item
 * becomes a predicate naming only its id.
 */
public class InventoryChangeTrigger extends SimpleCriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
    public record TriggerInstance(Optional<ContextAwarePredicate> player, ItemLike... items) implements SimpleCriterionTrigger.SimpleInstance {
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            return CriteriaTriggers.INVENTORY_CHANGED.createCriterion(new TriggerInstance(Optional.empty(), items));
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = SimpleCriterionTrigger.SimpleInstance.super.toJson();
            JsonArray list = new JsonArray();
            for (ItemLike item : items) {
                JsonObject predicate = new JsonObject();
                predicate.addProperty("items", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
                list.add(predicate);
            }
            json.add("items", list);
            return json;
        }
    }
}
