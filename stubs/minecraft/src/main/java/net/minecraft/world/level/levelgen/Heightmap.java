// Stand-in for Minecraft (not available here): Heightmap types.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    /**
     * Only one type here; Minecraft also has WORLD_SURFACE and MOTION_BLOCKING, among others.
     */
    public enum Types { MOTION_BLOCKING_NO_LEAVES }
}
