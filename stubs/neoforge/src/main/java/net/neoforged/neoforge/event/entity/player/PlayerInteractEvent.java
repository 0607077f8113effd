// Stand-in for NeoForge (not available here): PlayerInteractEvent and its EntityInteractSpecific (a right-click on an entity).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends Event {
    private final Player player;

    protected PlayerInteractEvent(Player player) { this.player = player; }

    public Player getEntity() { return player; }

    public static class EntityInteractSpecific extends PlayerInteractEvent implements ICancellableEvent {
        private final Entity target;

        public EntityInteractSpecific(Player player, Entity target) { super(player); this.target = target; }

        public Entity getTarget() { return target; }
        public void setCancellationResult(InteractionResult result) { }
    }
}
