// Stand-in for Minecraft (not available here): Fluids.
package net.minecraft.world.level.material;

/**
 * Only EMPTY and WATER here; Minecraft also has LAVA and flowing fluids.
 */
public class Fluids {
    public static final Fluid EMPTY = new Fluid();
    public static final Fluid WATER = new Fluid();
}
