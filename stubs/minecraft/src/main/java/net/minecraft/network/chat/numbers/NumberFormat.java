// Stand-in for Minecraft (not available here): NumberFormat, how a score is shown.
package net.minecraft.network.chat.numbers;

public interface NumberFormat {
}
