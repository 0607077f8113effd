// Stand-in for Minecraft (not available here): class_1920 (BlockRenderView), what tint providers read colours from.
package net.minecraft;

public interface class_1920 {
    int method_23752(class_2338 pos, class_6539 resolver);
}
