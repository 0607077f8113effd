// Stand-in for Minecraft (not available here): class_4076 (ChunkSectionPos).
package net.minecraft;

public class class_4076 {
    public static int method_18675(int block) { return block >> 4; }
}
