// Stand-in for Minecraft (not available here): RandomStrollGoal, now and then walks to a random spot within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

import java.util.EnumSet;

public class RandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    private final int interval;

    public RandomStrollGoal(PathfinderMob mob, double speed) { this(mob, speed, 120); }
    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) { this.mob = mob; this.speed = speed; this.interval = interval; setFlags(EnumSet.of(Flag.MOVE)); }

    public boolean canUse() { return mob.getRandom().nextInt(interval) == 0; }
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    /**
     * This stub takes any spot within 10 blocks at the same height, while Minecraft searches for a
     * reachable position.
     */
    public void start() { mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextInt(21) - 10, mob.getY(), mob.getZ() + mob.getRandom().nextInt(21) - 10, speed); }
    public void stop() { mob.getNavigation().stop(); }
}
