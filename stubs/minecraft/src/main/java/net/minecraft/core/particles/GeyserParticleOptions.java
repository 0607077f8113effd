// Stand-in for Minecraft (not available here): GeyserParticleOptions, a geyser particle with the height of its column.
package net.minecraft.core.particles;

public record GeyserParticleOptions(ParticleType<GeyserParticleOptions> getType, int height) implements ParticleOptions {
    @Override
    public String toString() {
        return getType + " height " + height;
    }
}
