// Stand-in for Minecraft (not available here): HolderLookup (the registries handed to data providers).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
