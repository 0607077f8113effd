// Stand-in for Minecraft (not available here): ServerGamePacketListenerImpl, a player's connection (packets sent are reported), with its SRG alias.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import stubs.host.Host;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public void send(Packet<?> packet) {
        Host.event("packet " + packet + " to " + player.getName().getString());
    }

    public void m_9829_(Packet<?> packet) { send(packet); }
}
