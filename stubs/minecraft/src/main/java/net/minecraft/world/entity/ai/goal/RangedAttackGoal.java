// Stand-in for Minecraft (not available here): RangedAttackGoal, closes in on the target and attacks it from range at intervals.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

import java.util.EnumSet;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private final int interval;
    private final float radius;
    private LivingEntity target;
    private int attackTime = -1, seeTime;

    public RangedAttackGoal(RangedAttackMob mob, double speed, int interval, float radius) {
        this.mob = (Mob) mob;
        this.speed = speed;
        this.interval = interval;
        this.radius = radius;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean canUse() {
        LivingEntity t = mob.getTarget();
        if (t == null || !t.isAlive()) return false;
        target = t;
        return true;
    }

    public boolean canContinueToUse() { return canUse() || target.isAlive() && !mob.getNavigation().isDone(); }
    public void stop() { target = null; seeTime = 0; attackTime = -1; }
    public boolean requiresUpdateEveryTick() { return true; }

    public void tick() {
        double dist = Math.sqrt(mob.distanceToSqr(target));
        // This stub counts seeing time without testing line of sight, which Minecraft requires.
        if (dist <= radius && seeTime++ >= 5) mob.getNavigation().stop();
        else mob.getNavigation().moveTo(target, speed);
        mob.lookAt(target, 30, 30);
        if (--attackTime == 0) ((RangedAttackMob) mob).performRangedAttack(target, (float) Math.max(0.1, Math.min(dist / radius, 1)));
        // This stub resets to the fixed interval, while Minecraft picks an interval between its
        // minimum and maximum by distance.
        if (attackTime <= 0) attackTime = interval;
    }
}
