/*
 * Advancement criterion whose only condition is the optional player predicate: trigger(player)
 * passes a test that accepts every instance, so each listener whose player predicate matches is
 * satisfied.
 */
package org.garlano.dev.snowmanbro.SnowManBro.advancements;

import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.advancements.criterion.ContextAwarePredicate;
import net.minecraft.advancements.criterion.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/** Fired when a player's Snowman Bro lands a hit on another player. */
public class SnowbroHitTrigger extends SimpleCriterionTrigger<SnowbroHitTrigger.Instance> {

    public void trigger(ServerPlayer player) {
        this.trigger(player, instance -> true);
    }

    @Override
    public Codec<Instance> codec() {
        return Instance.CODEC;
    }

    public record Instance(Optional<ContextAwarePredicate> player) implements SimpleCriterionTrigger.SimpleInstance {
        /**
         * Reads and writes the record as an object with an optional "player" field.
         */
        public static final Codec<Instance> CODEC =
                ContextAwarePredicate.CODEC.optionalFieldOf("player").xmap(Instance::new, Instance::player).codec();
    }

}
