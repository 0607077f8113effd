// Stand-in for Minecraft (not available here): class_2246 (Blocks), the tinted grass and leaf blocks.
package net.minecraft;

/**
 * Only these twelve blocks exist here, each just a minecraft id built from its path, with no
 * properties or registration.
 */
public class class_2246 {
    public static final class_2248 field_10219 = new class_2248("grass_block");
    public static final class_2248 field_10112 = new class_2248("fern");
    public static final class_2248 field_10214 = new class_2248("tall_grass");
    public static final class_2248 field_10313 = new class_2248("large_fern");
    public static final class_2248 field_10479 = new class_2248("short_grass");
    public static final class_2248 field_10503 = new class_2248("oak_leaves");
    public static final class_2248 field_10539 = new class_2248("birch_leaves");
    public static final class_2248 field_10335 = new class_2248("jungle_leaves");
    public static final class_2248 field_10098 = new class_2248("acacia_leaves");
    public static final class_2248 field_10035 = new class_2248("dark_oak_leaves");
    public static final class_2248 field_37551 = new class_2248("mangrove_leaves");
    public static final class_2248 field_10597 = new class_2248("vine");
}
