// Stand-in for Minecraft (not available here): ClipContext, a ray from one point to another.
package net.minecraft.world.level;

import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

public record ClipContext(Vec3 getFrom, Vec3 getTo, Block block, Fluid fluid, CollisionContext collisionContext) {
    /**
     * Only COLLIDER here; Minecraft also has OUTLINE and VISUAL, among others.
     */
    public enum Block { COLLIDER }

    public enum Fluid { NONE }
}
