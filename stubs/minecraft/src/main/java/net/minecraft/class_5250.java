// Stand-in for Minecraft (not available here): class_5250 (intermediary), a mutable text component; Component's factories create these.
package net.minecraft;

import net.minecraft.network.chat.MutableComponent;

public class class_5250 extends MutableComponent implements class_2561 {
    public class_5250(String text, String key, Object[] args) {
        super(text, key, args);
    }
}
