// Stand-in for Fabric API (not available here): PacketSender, sending packets through a player's connection.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2596;

public interface PacketSender {
    void sendPacket(class_2596 packet);
}
