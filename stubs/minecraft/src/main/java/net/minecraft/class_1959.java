// Stand-in for Minecraft (not available here): class_1959 (Biome), with its grass, foliage and water colours.
package net.minecraft;

public class class_1959 {
    private final int grass;
    private final int foliage;
    private final int water;

    public class_1959(int grass, int foliage, int water) {
        this.grass = grass;
        this.foliage = foliage;
        this.water = water;
    }

    public int method_8711(double x, double z) { return grass; }
    public int method_8698() { return foliage; }
    public int method_8687() { return water; }
}
