// Stand-in for Minecraft (not available here): Entity (position, rotation, level, number in spawn order, motion with gravity and block collisions).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import stubs.host.Host;

import java.util.UUID;

public class Entity {
    private final EntityType<?> type;
    protected Level level;
    protected UUID uuid = UUID.randomUUID();
    public int number;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean noGravity, invisible, invulnerable, silent;
    public final RandomSource random = RandomSource.create();
    private boolean removed, onGround, shiftKeyDown;
    public boolean hurtMarked, needsSync;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public Component getName() { return type.getDescription(); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public float getEyeHeight() { return type.height * 0.85f; }
    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }

    public void setDeltaMovement(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void addDeltaMovement(Vec3 motion) {
        setDeltaMovement(deltaMovement.add(motion));
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }

    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void setSilent(boolean silent) { this.silent = silent; }

    /**
     * Position and rotation go under X, Y, Z, Yaw and Pitch, not Minecraft's Pos and Rotation
     * lists, and no motion or flags are saved.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putUUID("UUID", uuid);
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.putFloat("Yaw", yRot);
        tag.putFloat("Pitch", xRot);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        if (tag.contains("UUID")) uuid = tag.getUUID("UUID");
        setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
        setYRot(tag.getFloat("Yaw"));
        setXRot(tag.getFloat("Pitch"));
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    public void saveWithoutId(ValueOutput out) { saveWithoutId(out.tag()); addAdditionalSaveData(out); }
    public void load(ValueInput in) { load(in.tag()); readAdditionalSaveData(in); }
    protected void addAdditionalSaveData(ValueOutput out) { }
    protected void readAdditionalSaveData(ValueInput in) { }

    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    protected double getDefaultGravity() {
        return 0;
    }

    /**
     * Minecraft's base Entity tick moves nothing; here every entity gets gravity, moves, then drag
     * of 0.546 on ground or 0.91 in air horizontally and 0.98 vertically, with gravity added
     * before moving rather than after as Minecraft's living entities do.
     */
    public void tick() {
        if (!noGravity) addDeltaMovement(new Vec3(0, -getDefaultGravity(), 0));
        move(deltaMovement);
        double drag = onGround ? 0.546 : 0.91;
        setDeltaMovement(deltaMovement.multiply(drag, 0.98, drag));
    }

    /**
     * No step-up, mover type or entity collisions here: only block collision shapes stop motion,
     * and each blocked axis loses its motion.
     */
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

    public RandomSource getRandom() { return random; }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float distanceTo(Entity entity) { return (float) Math.sqrt(distanceToSqr(entity)); }

    public Vec3 getViewVector(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public String getStringUUID() { return uuid.toString(); }
    public boolean isSpectator() { return false; }
    public boolean fireImmune() { return false; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    public float getBbWidth() { return type.width; }
    public float getBbHeight() { return type.height; }
    public double getEyeY() { return y + getEyeHeight(); }

    public AABB getBoundingBox() {
        double w = type.width / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public double distanceToSqr(Entity entity) {
        return distanceToSqr(entity.x, entity.y, entity.z);
    }

    public void discard() {
        if (removed) return;
        removed = true;
        level.removeEntity(this);
        // Reporting the removal to Host.event has no counterpart in Minecraft.
        Host.event("removed " + tag());
    }

    public String tag() {
        return "#" + number + " " + type;
    }

    public String describe() {
        return "#" + number + " " + type + " " + getName().getString() + " at " + position() + " motion " + deltaMovement
                + (noGravity ? " no_gravity" : "") + (invisible ? " invisible" : "") + (invulnerable ? " invulnerable" : "") + (silent ? " silent" : "");
    }
}
