// Stand-in for Minecraft (not available here): ItemUsedOnLocationTrigger.
package net.minecraft.advancements.triggers;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.predicates.ContextAwarePredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

import java.util.Optional;

/**
 * The location is a required predicate here, Optional in the game, and placedBlock fills it with
 * one block_state_property condition naming the block.
 */
public class ItemUsedOnLocationTrigger extends SimpleCriterionTrigger<ItemUsedOnLocationTrigger.TriggerInstance> {
    public record TriggerInstance(Optional<ContextAwarePredicate> player, ContextAwarePredicate location) implements SimpleCriterionTrigger.SimpleInstance {
        public static Criterion<TriggerInstance> placedBlock(Block block) {
            JsonObject condition = new JsonObject();
            condition.addProperty("condition", "minecraft:block_state_property");
            condition.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
            return CriteriaTriggers.PLACED_BLOCK.createCriterion(new TriggerInstance(Optional.empty(), ContextAwarePredicate.create(condition)));
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = SimpleCriterionTrigger.SimpleInstance.super.toJson();
            json.add("location", location.toJson());
            return json;
        }
    }
}
