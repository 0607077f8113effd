// Stand-in for Minecraft (not available here): Fluid.
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState source = new FluidState(this);

    public FluidState defaultFluidState() { return source; }
}
