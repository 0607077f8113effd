// Stand-in for Minecraft (not available here): class_2596 (intermediary), a packet; toString names it and its content.
package net.minecraft;

public interface class_2596 {
}
