// Stand-in for Minecraft (not available here): PathNavigation, walks a mob straight toward a place or an entity over the flat ground.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private Entity targetEntity;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean moveTo(Entity entity, double speed) {
        moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
        targetEntity = entity;
        return true;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        targetEntity = null;
        this.speed = speed;
        return true;
    }

    public boolean isDone() { return target == null; }
    public void stop() { target = null; }

    public void tick() {
        if (target == null) return;
        if (targetEntity != null) target = targetEntity.position();
        double dx = target.x - mob.getX(), dz = target.z - mob.getZ(), dist = Math.sqrt(dx * dx + dz * dz), step = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speed;
        if (dist > 0) mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        double f = dist <= step ? 1 : step / dist;
        if (f == 1) stop();
        // This stub slides straight through blocks in x and z and keeps y, while Minecraft follows
        // a computed path around obstacles.
        mob.setPos(mob.getX() + dx * f, mob.getY(), mob.getZ() + dz * f);
    }
}
