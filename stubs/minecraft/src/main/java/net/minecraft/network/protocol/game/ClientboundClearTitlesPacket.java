// Stand-in for Minecraft (not available here): ClientboundClearTitlesPacket, clearing the titles a client shows.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundClearTitlesPacket(boolean resetTimes) implements Packet<Object> {
}
