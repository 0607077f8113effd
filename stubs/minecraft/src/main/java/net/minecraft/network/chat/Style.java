// Stand-in for Minecraft (not available here): Style (colour and formats of a text component).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style EMPTY = new Style(null, false, false);
    private final Integer color;
    private final boolean bold;
    private final boolean italic;

    private Style(Integer color, boolean bold, boolean italic) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
    }

    public Integer getColor() { return color; }
    public boolean isBold() { return bold; }
    public boolean isItalic() { return italic; }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) return EMPTY;
        if (format.isColor()) return new Style(format.getColor(), bold, italic);
        return new Style(color, bold || format == ChatFormatting.BOLD, italic || format == ChatFormatting.ITALIC);
    }
}
