// Stand-in for Minecraft (not available here): SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent AMETHYST_BLOCK_BREAK = of("block.amethyst_block.break");
    public static final SoundEvent AMETHYST_BLOCK_RESONATE = of("block.amethyst_block.resonate");
    public static final SoundEvent ENDER_EYE_DEATH = of("entity.ender_eye.death");
    public static final SoundEvent SNOWBALL_THROW = of("entity.snowball.throw");
    public static final SoundEvent SNOW_GOLEM_SHOOT = of("entity.snow_golem.shoot");
    public static final SoundEvent VILLAGER_NO = of("entity.villager.no");

    /**
     * The event is not registered anywhere, while Minecraft registers each sound event in its
     * sound event registry.
     */
    private static SoundEvent of(String path) {
        return new SoundEvent(ResourceLocation.withDefaultNamespace(path));
    }
}
