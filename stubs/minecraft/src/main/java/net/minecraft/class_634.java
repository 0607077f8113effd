// Stand-in for Minecraft (not available here): class_634 (ClientPlayNetworkHandler), the client's connection handed to packet receivers.
package net.minecraft;

public class class_634 {
}
