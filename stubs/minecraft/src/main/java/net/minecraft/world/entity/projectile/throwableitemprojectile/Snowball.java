// Stand-in for Minecraft (not available here): Snowball.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Snowball extends Entity {
    private ItemStack item = new ItemStack(Items.SNOWBALL);
    private Entity owner;
    private boolean leftOwner;

    public Snowball(EntityType<? extends Snowball> type, Level level) { super(type, level); }

    public Snowball(Level level, LivingEntity owner, ItemStack item) {
        this(EntityType.SNOWBALL, level);
        this.owner = owner;
        this.item = item;
        setPos(owner.getX(), owner.getEyeY() - 0.1F, owner.getZ());
    }

    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item; }
    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double s = 0.0075 * inaccuracy;
        setDeltaMovement(new Vec3(x, y, z).normalize().add(random.nextGaussian() * s, random.nextGaussian() * s, random.nextGaussian() * s).scale(velocity));
    }

    /**
     * The shooter is ignored in this stub, while Minecraft adds the shooter's own motion to the
     * throw.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double r = Math.PI / 180;
        shoot(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + zRot) * r), Math.cos(yRot * r) * Math.cos(xRot * r), velocity, inaccuracy);
    }

    @Override
    public void tick() {
        Vec3 from = position(), to = from.add(getDeltaMovement());
        leftOwner |= owner == null || !owner.getBoundingBox().intersects(getBoundingBox().inflate(1));
        HitResult hit = level.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null));
        if (hit.getType() != HitResult.Type.MISS) to = hit.getLocation();
        for (Entity e : level.getEntities(this, getBoundingBox().expandTowards(to.x - from.x, to.y - from.y, to.z - from.z).inflate(1))) {
            Vec3 at = e instanceof LivingEntity && e.isAlive() && (e != owner || leftOwner) ? e.getBoundingBox().inflate(0.3).clip(from, to).orElse(null) : null;
            if (at != null) hit = new EntityHitResult(e, to = at);
        }
        setPos(to.x, to.y, to.z);
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.03, 0));
        if (hit.getType() != HitResult.Type.MISS) onHit(hit);
    }

    protected void onHit(HitResult result) {
        // This stub always deals 0 damage, while Minecraft's snowball deals 3 to blazes.
        if (result instanceof EntityHitResult e) ((LivingEntity) e.getEntity()).hurt(this, 0);
        discard();
    }
}
