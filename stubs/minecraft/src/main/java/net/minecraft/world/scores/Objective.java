// Stand-in for Minecraft (not available here): Objective.
package net.minecraft.world.scores;

public record Objective(String name) {
}
