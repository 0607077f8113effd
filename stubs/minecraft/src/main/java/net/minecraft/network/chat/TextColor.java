// Stand-in for Minecraft (not available here): TextColor (an RGB text colour), with its SRG alias.
package net.minecraft.network.chat;

public record TextColor(int value) {
    public static TextColor fromRgb(int rgb) { return new TextColor(rgb & 0xFFFFFF); }
    public static TextColor m_131266_(int rgb) { return fromRgb(rgb); }
}
