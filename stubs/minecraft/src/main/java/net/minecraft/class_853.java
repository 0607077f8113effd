// Stand-in for Minecraft (not available here): class_853 (ChunkRendererRegion), the view that chunk meshing hands to tint providers.
package net.minecraft;

public record class_853(class_638 world) implements class_1920 {
    @Override
    public int method_23752(class_2338 pos, class_6539 resolver) { return world.method_23752(pos, resolver); }
}
