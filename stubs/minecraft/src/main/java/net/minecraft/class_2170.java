// Stand-in for Minecraft (not available here): class_2170 (intermediary), the command manager's builders.
package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public enum class_5364 {}
}
