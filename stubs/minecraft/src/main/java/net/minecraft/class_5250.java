// Stand-in for Minecraft (not available here): class_5250 (intermediary), a mutable text component; Component's factories create these.
package net.minecraft;

import java.util.function.UnaryOperator;
import net.minecraft.network.chat.MutableComponent;

public class class_5250 extends MutableComponent implements class_2561 {
    public class_5250(String text, String key, Object[] args) {
        super(text, key, args);
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styler) {
        setStyle(styler.apply(new class_2583(getStyle())).style());
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        append(sibling);
        return this;
    }
}
