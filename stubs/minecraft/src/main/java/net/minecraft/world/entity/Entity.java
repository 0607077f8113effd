// Stand-in for Minecraft (not available here): Entity (position, rotation, level, number in spawn order, motion with gravity and block collisions).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import java.util.UUID;

public class Entity {
    private final EntityType<?> type;
    protected Level level;
    protected UUID uuid = UUID.randomUUID();
    public int number;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround, noGravity, removed;
    public boolean hurtMarked, needsSync;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public Component getName() { return Component.literal(type.toString()); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public boolean onGround() { return onGround; }
    public boolean isNoGravity() { return noGravity; }
    public boolean isAlive() { return !removed; }
    public boolean isSpectator() { return false; }
    public float getEyeHeight() { return type.height * 0.85f; }
    public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }

    public AABB getBoundingBox() {
        return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2);
    }

    public void setDeltaMovement(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void addDeltaMovement(Vec3 motion) {
        setDeltaMovement(deltaMovement.add(motion));
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }

    public void discard() {
        removed = true;
        level.removeEntity(this);
    }

    protected double getDefaultGravity() {
        return 0;
    }

    public void tick() {
        if (!noGravity) addDeltaMovement(new Vec3(0, -getDefaultGravity(), 0));
        move(deltaMovement);
        double drag = onGround ? 0.546 : 0.91;
        setDeltaMovement(deltaMovement.multiply(drag, 0.98, drag));
    }

    public void move(Vec3 motion) {
        AABB box = getBoundingBox();
        double dy = collide(box, motion.y, 1);
        box = box.move(0, dy, 0);
        double dx = collide(box, motion.x, 0);
        box = box.move(dx, 0, 0);
        double dz = collide(box, motion.z, 2);
        onGround = motion.y < 0 && dy != motion.y;
        setDeltaMovement(new Vec3(dx != motion.x ? 0 : motion.x, dy != motion.y ? 0 : motion.y, dz != motion.z ? 0 : motion.z));
        setPos(x + dx, y + dy, z + dz);
    }

    private double collide(AABB box, double d, int axis) {
        if (d == 0) return 0;
        AABB swept = box.expandTowards(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0);
        for (int bx = (int) Math.floor(swept.minX); bx < swept.maxX; bx++)
            for (int by = (int) Math.floor(swept.minY); by < swept.maxY; by++)
                for (int bz = (int) Math.floor(swept.minZ); bz < swept.maxZ; bz++) {
                    BlockPos pos = new BlockPos(bx, by, bz);
                    VoxelShape shape = level.getBlockState(pos).getCollisionShape(level, pos);
                    if (shape.isEmpty()) continue;
                    AABB b = shape.box.move(bx, by, bz);
                    double[] lo = {b.minX, b.minY, b.minZ}, hi = {b.maxX, b.maxY, b.maxZ};
                    double[] blo = {box.minX, box.minY, box.minZ}, bhi = {box.maxX, box.maxY, box.maxZ};
                    boolean overlaps = true;
                    for (int i = 0; i < 3; i++) if (i != axis && (hi[i] <= blo[i] || lo[i] >= bhi[i])) overlaps = false;
                    if (!overlaps) continue;
                    if (d > 0 && lo[axis] >= bhi[axis] - 1e-7) d = Math.min(d, lo[axis] - bhi[axis]);
                    if (d < 0 && hi[axis] <= blo[axis] + 1e-7) d = Math.max(d, hi[axis] - blo[axis]);
                }
        return d;
    }

    public String describe() {
        return "#" + number + " " + type + " " + getName().getString() + " at " + position() + " motion " + deltaMovement;
    }
}
