// Stand-in for Minecraft (not available here): Objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;

public record Objective(String getName, Component getDisplayName) {
}
