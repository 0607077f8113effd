/*
 * An advancement criterion with no conditions of its own, so trigger awards it to the player each
 * time it is called, as long as the optional player predicate matches.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.datagen;

import java.util.Optional;

import net.minecraft.advancements.predicates.ContextAwarePredicate;
import net.minecraft.advancements.triggers.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

public class SimpleGeyserTrigger extends SimpleCriterionTrigger<SimpleGeyserTrigger.Conditions> {

    public void trigger(ServerPlayer player) {
        this.trigger(player, conditions -> true);
    }

    public record Conditions(Optional<ContextAwarePredicate> player) implements SimpleCriterionTrigger.SimpleInstance {
    }
}
