// Stand-in for Minecraft (not available here): ParticleOptions.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
