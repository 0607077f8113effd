// Stand-in for Minecraft (not available here): DefaultAttributes, the attribute suppliers of the entity types (loaders add to it).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import java.util.HashMap;
import java.util.Map;

public class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        return SUPPLIERS.computeIfAbsent(type, t -> LivingEntity.createLivingAttributes().build());
    }
}
