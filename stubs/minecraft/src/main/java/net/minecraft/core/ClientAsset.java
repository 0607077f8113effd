// Stand-in for Minecraft (not available here): ClientAsset.
package net.minecraft.core;

public interface ClientAsset {
    record ResourceTexture(net.minecraft.resources.Identifier id) implements ClientAsset {
    }
}
