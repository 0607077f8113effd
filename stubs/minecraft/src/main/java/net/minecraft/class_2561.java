// Stand-in for Minecraft (not available here): class_2561 (intermediary), a text component.
package net.minecraft;

import net.minecraft.network.chat.Component;

public interface class_2561 extends Component {
    static class_5250 method_43470(String text) {
        return (class_5250) Component.literal(text);
    }
}
