// Stand-in for Minecraft (not available here): Projectile, thrown; flies with drag and gravity until it hits a block or a living entity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

public abstract class Projectile extends Entity {
    private Entity owner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double s = 0.0075 * inaccuracy;
        setDeltaMovement(new Vec3(x, y, z).normalize().add(random.nextGaussian() * s, random.nextGaussian() * s, random.nextGaussian() * s).scale(velocity));
    }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double r = Math.PI / 180;
        shoot(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + zRot) * r), Math.cos(yRot * r) * Math.cos(xRot * r), velocity, inaccuracy);
    }

    @Override
    public void tick() {
        Vec3 from = position(), to = from.add(getDeltaMovement());
        leftOwner |= owner == null || !owner.getBoundingBox().intersects(getBoundingBox().inflate(1));
        HitResult hit = level.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, CollisionContext.empty()));
        if (hit.getType() != HitResult.Type.MISS) to = hit.getLocation();
        for (Entity e : level.getEntities(this, getBoundingBox().expandTowards(to.x - from.x, to.y - from.y, to.z - from.z).inflate(1))) {
            Vec3 at = e instanceof LivingEntity && e.isAlive() && (e != owner || leftOwner) ? e.getBoundingBox().inflate(0.3).clip(from, to).orElse(null) : null;
            if (at != null && from.distanceToSqr(at) < from.distanceToSqr(to)) hit = new EntityHitResult(e, to = at);
        }
        setPos(to.x, to.y, to.z);
        if (hit.getType() != HitResult.Type.MISS) onHit(hit);
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.03, 0));
    }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult e) onHitEntity(e);
    }

    protected void onHitEntity(EntityHitResult result) { }
}
