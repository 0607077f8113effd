// Stand-in for Minecraft (not available here): MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
}
