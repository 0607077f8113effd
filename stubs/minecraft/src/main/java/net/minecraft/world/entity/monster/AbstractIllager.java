// Stand-in for Minecraft (not available here): AbstractIllager's arm poses.
package net.minecraft.world.entity.monster;

public abstract class AbstractIllager {
    public enum IllagerArmPose { ATTACKING, NEUTRAL }
}
