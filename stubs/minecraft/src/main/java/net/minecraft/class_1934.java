// Stand-in for Minecraft (not available here): class_1934 (intermediary), the game modes, each naming the host's GameType.
package net.minecraft;

import net.minecraft.world.level.GameType;

public enum class_1934 {
    field_9215(GameType.SURVIVAL), field_9216(GameType.SPECTATOR);

    public final GameType type;

    class_1934(GameType type) {
        this.type = type;
    }
}
