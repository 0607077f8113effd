// Stand-in for Minecraft (not available here): ContextAwarePredicate (the 1.21.11 package).
package net.minecraft.advancements.criterion;

public class ContextAwarePredicate extends net.minecraft.advancements.predicates.ContextAwarePredicate {
}
