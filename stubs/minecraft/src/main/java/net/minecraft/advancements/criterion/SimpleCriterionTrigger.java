// Stand-in for Minecraft (not available here): SimpleCriterionTrigger (the 1.21 package, its conditions written through its codec).
package net.minecraft.advancements.criterion;

import com.mojang.serialization.Codec;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> extends net.minecraft.advancements.triggers.SimpleCriterionTrigger<T> {
    public abstract Codec<T> codec();
}
