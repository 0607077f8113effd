// Stand-in for NeoForge (not available here): ServerPayloadContext, a payload received by the server from a player.
package net.neoforged.neoforge.network.handling;

import net.minecraft.server.level.ServerPlayer;

import java.util.concurrent.CompletableFuture;

public record ServerPayloadContext(ServerPlayer player) implements IPayloadContext {
    @Override
    public CompletableFuture<Void> enqueueWork(Runnable task) {
        return CompletableFuture.runAsync(task, player.getServer()::execute);
    }
}
