// Stand-in for NeoForge (not available here): PlayerInteractEvent.EntityInteractSpecific.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent {
    public static class EntityInteractSpecific extends Event implements ICancellableEvent {
        private final Player player;
        private final Entity target;

        public EntityInteractSpecific(Player player, Entity target) { this.player = player; this.target = target; }

        public Player getEntity() { return player; }
        public Entity getTarget() { return target; }
        /**
         * Ignored in this stub; NeoForge keeps this result and returns it when the event is
         * canceled.
         */
        public void setCancellationResult(InteractionResult result) { }
    }
}
