// Stand-in for Minecraft (not available here): ScoreHolder.
package net.minecraft.world.scores;

public interface ScoreHolder {
    String getScoreboardName();
}
