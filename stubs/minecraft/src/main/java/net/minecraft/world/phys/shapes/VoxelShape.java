// Stand-in for Minecraft (not available here): VoxelShape (one box in block coordinates, or none).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public final AABB box;

    VoxelShape(AABB box) {
        this.box = box;
    }

    public boolean isEmpty() { return box == null; }
}
