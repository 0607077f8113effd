// Stand-in for Minecraft (not available here): class_7471 (intermediary), a player's chat message.
package net.minecraft;

import java.util.UUID;

public record class_7471(UUID sender, String content) {
}
