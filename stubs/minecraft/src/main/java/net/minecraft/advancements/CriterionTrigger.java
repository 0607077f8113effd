// Stand-in for Minecraft (not available here): CriterionTrigger.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    // Triggers without a codec of their own write their conditions' JSON (nothing decodes them here).
    default Codec<T> codec() {
        return new Codec<>(CriterionTriggerInstance::toJson, null);
    }

    default Criterion<T> createCriterion(T instance) {
        return new Criterion<>(this, instance);
    }
}
