// Stand-in for Forge (not available here): EntityAttributeCreationEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    /**
     * Replaces a duplicate silently; Forge throws IllegalStateException for one.
     */
    public void put(EntityType<?> entity, AttributeSupplier map) { DefaultAttributes.SUPPLIERS.put(entity, map); }
}
