// Stand-in for Minecraft (not available here): Component.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    Style getStyle();

    static MutableComponent literal(String text) {
        return new net.minecraft.class_5250(text, null, new Object[0]);
    }

    static MutableComponent m_237113_(String text) {
        return literal(text);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new net.minecraft.class_5250(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
