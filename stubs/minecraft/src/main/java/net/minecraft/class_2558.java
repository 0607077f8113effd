// Stand-in for Minecraft (not available here): class_2558 (ClickEvent), what clicking a piece of text does.
package net.minecraft;

import net.minecraft.network.chat.ClickEvent;

public record class_2558(class_2559 action, String value) {
    public enum class_2559 {
        field_11750(ClickEvent.Action.RUN_COMMAND);

        final ClickEvent.Action action;

        class_2559(ClickEvent.Action action) {
            this.action = action;
        }
    }
}
