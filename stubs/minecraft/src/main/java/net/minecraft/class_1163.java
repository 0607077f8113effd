// Stand-in for Minecraft (not available here): class_1163 (BiomeColors), the world's own grass, foliage and water colours.
package net.minecraft;

public class class_1163 {
    private static final class_6539 GRASS = class_1959::method_8711;
    private static final class_6539 FOLIAGE = (biome, x, z) -> biome.method_8698();
    private static final class_6539 WATER = (biome, x, z) -> biome.method_8687();

    public static int method_4962(class_1920 view, class_2338 pos) { return view.method_23752(pos, GRASS); }
    public static int method_4966(class_1920 view, class_2338 pos) { return view.method_23752(pos, FOLIAGE); }
    public static int method_4961(class_1920 view, class_2338 pos) { return view.method_23752(pos, WATER); }
}
