// Stand-in for Minecraft (not available here): Packet, a message sent over a connection.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
