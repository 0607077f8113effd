// Stand-in for NeoForge (not available here): ServerPayloadContext.
package net.neoforged.neoforge.network.handling;

import net.minecraft.server.level.ServerPlayer;

public record ServerPayloadContext(ServerPlayer player) implements IPayloadContext {
    /**
     * Returns nothing here; NeoForge's enqueueWork returns a future for the task.
     */
    public void enqueueWork(Runnable task) { player.getServer().execute(task); }
}
