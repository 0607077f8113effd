// Stand-in for Minecraft (not available here): ScoreAccess.
package net.minecraft.world.scores;

public interface ScoreAccess {
    int get();
    void set(int value);
}
