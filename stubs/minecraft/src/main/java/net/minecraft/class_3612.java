// Stand-in for Minecraft (not available here): class_3612 (Fluids), water.
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15910 = new class_3611("water");
    public static final class_3611 field_15909 = new class_3611("flowing_water");
}
