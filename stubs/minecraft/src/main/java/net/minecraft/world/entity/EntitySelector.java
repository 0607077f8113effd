// Stand-in for Minecraft (not available here): EntitySelector.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public final class EntitySelector {
    public static final Predicate<Entity> NO_SPECTATORS = e -> !e.isSpectator();
    public static final Predicate<Entity> ENTITY_STILL_ALIVE = Entity::isAlive;
}
