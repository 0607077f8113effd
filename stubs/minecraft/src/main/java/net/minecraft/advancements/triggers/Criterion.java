// Stand-in for Minecraft (not available here): Criterion (the 26.x package).
package net.minecraft.advancements.triggers;

import net.minecraft.advancements.CriterionTriggerInstance;

public class Criterion<T extends CriterionTriggerInstance> extends net.minecraft.advancements.Criterion<T> {
    public Criterion(CriterionTrigger<T> trigger, T instance) {
        super(trigger, instance);
    }
}
