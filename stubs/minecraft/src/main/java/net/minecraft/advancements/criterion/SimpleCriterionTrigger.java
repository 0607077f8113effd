// Stand-in for Minecraft (not available here): SimpleCriterionTrigger (the 1.21 package).
package net.minecraft.advancements.criterion;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> extends net.minecraft.advancements.triggers.SimpleCriterionTrigger<T> {
}
