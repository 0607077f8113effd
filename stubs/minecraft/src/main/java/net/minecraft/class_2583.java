// Stand-in for Minecraft (not available here): class_2583 (Style), a view of the host's Style with colour and click event.
package net.minecraft;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public record class_2583(Style style) {
    public class_2583 method_36139(int rgb) {
        return new class_2583(style.withColor(TextColor.fromRgb(rgb)));
    }

    public class_2583 method_10958(class_2558 click) {
        return new class_2583(style.withClickEvent(new ClickEvent(click.action().action, click.value())));
    }
}
