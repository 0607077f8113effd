// Stand-in for Minecraft (not available here): Abilities of a player.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean flying;
    public boolean instabuild;
}
