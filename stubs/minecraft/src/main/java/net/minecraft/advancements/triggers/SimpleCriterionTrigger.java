// Stand-in for Minecraft (not available here): SimpleCriterionTrigger (triggering is reported as "* criterion <id> for <player>").
package net.minecraft.advancements.triggers;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.predicates.ContextAwarePredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import stubs.host.Host;

import java.util.Optional;
import java.util.function.Predicate;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    /**
     * The test is ignored and nothing is awarded; Minecraft runs it on each listening instance and
     * grants the criteria that match.
     */
    protected void trigger(ServerPlayer player, Predicate<T> test) {
        Host.event("criterion " + BuiltInRegistries.TRIGGER_TYPES.getKey(this) + " for " + player.getName().getString());
    }

    public interface SimpleInstance extends CriterionTriggerInstance {
        Optional<? extends ContextAwarePredicate> player();

        @Override
        default JsonObject toJson() {
            JsonObject json = new JsonObject();
            player().ifPresent(p -> json.add("player", p.toJson()));
            return json;
        }
    }
}
