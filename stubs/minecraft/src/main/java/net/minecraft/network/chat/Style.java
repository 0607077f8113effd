// Stand-in for Minecraft (not available here): Style (colour, formats and click event of a text component), with its SRG aliases.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style EMPTY = new Style(null, false, false, null);
    public static final Style f_131099_ = EMPTY;
    private final Integer color;
    private final boolean bold;
    private final boolean italic;
    private final ClickEvent clickEvent;

    private Style(Integer color, boolean bold, boolean italic, ClickEvent clickEvent) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.clickEvent = clickEvent;
    }

    public Integer getColor() { return color; }
    public boolean isBold() { return bold; }
    public boolean isItalic() { return italic; }
    public ClickEvent getClickEvent() { return clickEvent; }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) return EMPTY;
        if (format.isColor()) return new Style(format.getColor(), bold, italic, clickEvent);
        // Formats other than BOLD and ITALIC, such as UNDERLINED, change nothing here, while
        // Minecraft's Style records them.
        return new Style(color, bold || format == ChatFormatting.BOLD, italic || format == ChatFormatting.ITALIC, clickEvent);
    }

    public Style withColor(TextColor color) { return new Style(color.value(), bold, italic, clickEvent); }
    /**
     * Null throws on unboxing here; Minecraft takes null as unset.
     */
    public Style withBold(Boolean bold) { return new Style(color, bold, italic, clickEvent); }
    public Style withItalic(Boolean italic) { return new Style(color, bold, italic, clickEvent); }
    public Style withClickEvent(ClickEvent clickEvent) { return new Style(color, bold, italic, clickEvent); }

    public Style m_131148_(TextColor color) { return withColor(color); }
    public Style m_131136_(Boolean bold) { return withBold(bold); }
    public Style m_131155_(Boolean italic) { return withItalic(italic); }
    public Style m_131142_(ClickEvent clickEvent) { return withClickEvent(clickEvent); }
}
