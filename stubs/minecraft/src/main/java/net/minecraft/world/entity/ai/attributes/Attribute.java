// Stand-in for Minecraft (not available here): Attribute, a named entity value with a default.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double defaultValue) {
}
