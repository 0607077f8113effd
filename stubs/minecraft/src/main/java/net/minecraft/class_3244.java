// Stand-in for Minecraft (not available here): class_3244 (intermediary), the server play network handler; the host creates these.
package net.minecraft;

import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class class_3244 extends ServerGamePacketListenerImpl {
    public final class_3222 field_14140;

    public class_3244(class_3222 player) {
        super(player);
        field_14140 = player;
    }

    public class_3222 method_32311() { return field_14140; }

    public void method_14364(class_2596 packet) {
        send(packet);
    }
}
