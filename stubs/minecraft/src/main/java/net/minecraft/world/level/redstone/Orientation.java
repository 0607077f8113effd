// Stand-in for Minecraft (not available here): Orientation of a neighbour update (the host passes none).
package net.minecraft.world.level.redstone;

public class Orientation {
}
