// Stand-in for Minecraft (not available here): Vec3.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);

    @Override
    public String toString() {
        return fmt(x) + " " + fmt(y) + " " + fmt(z);
    }

    public static String fmt(double d) {
        return String.valueOf(Math.round(d * 100) / 100.0);
    }
}
