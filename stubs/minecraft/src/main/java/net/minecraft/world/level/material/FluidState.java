// Stand-in for Minecraft (not available here): FluidState (the stand-in's fluids are all source blocks).
package net.minecraft.world.level.material;

public record FluidState(Fluid getType) {
    public boolean isSourceOfType(Fluid fluid) {
        return getType == fluid && fluid != Fluids.EMPTY;
    }
}
