// Stand-in for Minecraft (not available here): ClientLevel, the client's view of the one world (its particles are reported).
package net.minecraft.client.multiplayer;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import stubs.host.Host;

public class ClientLevel extends Level {
    private final Level server;

    public ClientLevel(Level server) {
        super(server);
        this.server = server;
    }

    @Override
    public boolean isClientSide() { return true; }

    @Override
    public long getGameTime() { return server.getGameTime(); }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        Host.event("particle " + particle + " at " + new Vec3(x, y, z));
    }
}
