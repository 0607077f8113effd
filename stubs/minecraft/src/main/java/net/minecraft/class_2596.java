// Stand-in for Minecraft (not available here): class_2596 (intermediary), a packet; toString names it and its content.
package net.minecraft;

import net.minecraft.network.protocol.Packet;

public interface class_2596 extends Packet<Object> {
}
