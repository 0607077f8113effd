// Stand-in for Minecraft (not available here): CriterionTrigger (the 26.x package).
package net.minecraft.advancements.triggers;

import net.minecraft.advancements.CriterionTriggerInstance;

public interface CriterionTrigger<T extends CriterionTriggerInstance> extends net.minecraft.advancements.CriterionTrigger<T> {
    @Override
    default Criterion<T> createCriterion(T instance) {
        return new Criterion<>(this, instance);
    }
}
