// Stand-in for Minecraft (not available here): ServerLevel (with the client's view of it for client-side tickers).
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private ClientLevel client;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    public ClientLevel client() {
        if (client == null) client = new ClientLevel(this);
        return client;
    }

    public void tick() {
        tickEntities();
        tickBlockEntities();
        client().tickBlockEntities();
        gameTime++;
    }
}
