// Stand-in for Minecraft (not available here): class_7157 (intermediary), the command registry access handed to command registration.
package net.minecraft;

public interface class_7157 {
}
