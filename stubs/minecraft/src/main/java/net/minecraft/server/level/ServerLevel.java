// Stand-in for Minecraft (not available here): ServerLevel (with the client's view of it for client-side tickers).
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import stubs.host.Host;

import java.util.UUID;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private ClientLevel client;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    public Player getPlayerByUUID(UUID uuid) { return server.getPlayerList().getPlayer(uuid); }

    public ClientLevel client() {
        if (client == null) client = new ClientLevel(this);
        return client;
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        Host.event("particle " + type + " x" + count + " at " + new Vec3(x, y, z));
        // Returns the requested count, whereas Minecraft returns how many players the particles
        // were sent to.
        return count;
    }

    public void tick() {
        tickEntities();
        tickBlockEntities();
        client().tickBlockEntities();
        gameTime++;
    }
}
