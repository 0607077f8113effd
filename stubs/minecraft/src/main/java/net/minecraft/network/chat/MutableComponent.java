// Stand-in for Minecraft (not available here): MutableComponent (literal or translatable text, style and siblings).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    protected MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public List<Component> getSiblings() { return siblings; }

    /**
     * Minecraft's MutableComponent has no toJson; this one writes only the translate key or text,
     * without style, siblings or arguments.
     */
    public com.google.gson.JsonObject toJson() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if (key != null) json.addProperty("translate", key);
        else json.addProperty("text", text);
        return json;
    }

    @Override
    public Style getStyle() { return style; }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        for (ChatFormatting format : formats) style = style.applyFormat(format);
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(UnaryOperator<Style> change) {
        return setStyle(change.apply(style));
    }

    public MutableComponent m_7220_(Component sibling) { return append(sibling); }
    public MutableComponent m_6270_(Style style) { return setStyle(style); }
    public MutableComponent m_130938_(UnaryOperator<Style> change) { return withStyle(change); }

    public MutableComponent append(String sibling) {
        return append(Component.literal(sibling));
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(text != null ? text : Language.getInstance().format(key, args));
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    @Override
    public String toString() {
        // Gives the plain text, where Minecraft's toString gives a debug form with contents,
        // siblings and style.
        return getString();
    }
}
