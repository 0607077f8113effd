// Stand-in for Minecraft (not available here): class_6539 (ColorResolver), a biome's colour at a block column.
package net.minecraft;

@FunctionalInterface
public interface class_6539 {
    int getColor(class_1959 biome, double x, double z);
}
