// Stand-in for Minecraft (not available here): class_322 (BlockColorProvider), a block tint provider.
package net.minecraft;

@FunctionalInterface
public interface class_322 {
    int getColor(class_2680 state, class_1920 world, class_2338 pos, int tintIndex);
}
