// Stand-in for Minecraft (not available here): class_5742 (BiomeCoords), block and 4-block biome cell coordinates.
package net.minecraft;

public class class_5742 {
    public static int method_33100(int block) { return block >> 2; }
    public static int method_33101(int quart) { return quart << 2; }
}
