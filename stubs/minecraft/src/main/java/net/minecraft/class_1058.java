// Stand-in for Minecraft (not available here): class_1058 (Sprite), a texture a fluid is drawn with.
package net.minecraft;

public record class_1058(String name) {
}
