/*
 * Turns a string with two-character & codes into a chat component, split into runs that each carry
 * the style in force when the run began. parse walks the string once, buffering plain characters
 * and flushing the buffer whenever a code is met, while apply maps each code character to a new
 * style derived from the current one.
 */
package org.garlano.dev.readtherules;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public class ColorUtil {

    public static MutableComponent parse(String text) {
        MutableComponent result = Component.m_237113_("");
        Style currentStyle = Style.f_131099_;

        StringBuilder buffer = new StringBuilder();

        // Example: "a&6&lB" flushes "a" with the starting style at the first code, then applies
        // '6' and 'l', and flushes "B" with both at the end.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            // A trailing '&' has no character after it, so it falls to the else branch and stays
            // as text. Any other '&' consumes the next character even when it is not a known code,
            // so "&x" disappears and leaves the style unchanged.
            if (c == '&' && i + 1 < text.length()) {
                // flush buffer
                if (!buffer.isEmpty()) {
                    result = result.m_7220_(Component.m_237113_(buffer.toString()).m_6270_(currentStyle));
                    buffer.setLength(0);
                }

                // Lowercasing makes "&A" and "&a" equivalent.
                char code = Character.toLowerCase(text.charAt(i + 1));
                currentStyle = apply(code, currentStyle);

                i++; // skip code char
            } else {
                buffer.append(c);
            }
        }

        // Flushes the text after the last code; without it a string with no codes at all would
        // yield nothing.
        if (!buffer.isEmpty()) {
            result = result.m_7220_(Component.m_237113_(buffer.toString()).m_6270_(currentStyle));
        }

        return result;
    }

    /**
     * Each code in 0-9 and a-f selects a fixed RGB value, l and o set a flag, and unknown codes
     * return the style untouched.
     */
    private static Style apply(char code, Style style) {
        return switch (code) {
            case '0' -> style.m_131148_(TextColor.m_131266_(0));
            case '1' -> style.m_131148_(TextColor.m_131266_(0xAA));
            case '2' -> style.m_131148_(TextColor.m_131266_(0xAA00));
            case '3' -> style.m_131148_(TextColor.m_131266_(0xAAAA));
            case '4' -> style.m_131148_(TextColor.m_131266_(0xAA0000));
            case '5' -> style.m_131148_(TextColor.m_131266_(0xAA00AA));
            case '6' -> style.m_131148_(TextColor.m_131266_(0xFFAA00));
            case '7' -> style.m_131148_(TextColor.m_131266_(0xAAAAAA));
            case '8' -> style.m_131148_(TextColor.m_131266_(0x555555));
            case '9' -> style.m_131148_(TextColor.m_131266_(0x5555FF));
            case 'a' -> style.m_131148_(TextColor.m_131266_(0x55FF55));
            case 'b' -> style.m_131148_(TextColor.m_131266_(0x55FFFF));
            case 'c' -> style.m_131148_(TextColor.m_131266_(0xFF5555));
            case 'd' -> style.m_131148_(TextColor.m_131266_(0xFF55FF));
            case 'e' -> style.m_131148_(TextColor.m_131266_(0xFFFF55));
            case 'f' -> style.m_131148_(TextColor.m_131266_(0xFFFFFF));

            case 'l' -> style.m_131136_(true);

            case 'o' -> style.m_131155_(true);
            // Returns the same style parse starts from, so every earlier color and flag is dropped
            // instead of built on.
            case 'r' -> Style.f_131099_;
            default -> style;
        };
    }
}
