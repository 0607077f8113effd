// Stand-in for Minecraft (not available here): class_2658 (CustomPayloadS2CPacket), a mod's packet on its channel.
package net.minecraft;

public record class_2658(class_2960 channel, class_2540 data) implements class_2596 {
    @Override
    public String toString() {
        return channel + " (" + data.readableBytes() + " bytes)";
    }
}
