// Stand-in for Minecraft (not available here): class_2826 (ChunkSection), here only its biome container.
package net.minecraft;

public class class_2826 {
    private final class_7522<class_6880<class_1959>> field_34556;

    public class_2826(class_7522<class_6880<class_1959>> biomes) {
        this.field_34556 = biomes;
    }

    public class_7522<class_6880<class_1959>> method_38294() { return field_34556; }
}
