// Stand-in for Minecraft (not available here): MeleeAttackGoal, chases the target and hits it when in reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

import java.util.EnumSet;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * This stub only asks for a live target, while Minecraft also needs a path to it or the target
     * in reach.
     */
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public boolean canContinueToUse() { return canUse() && (followingTargetEvenIfNotSeen || !mob.getNavigation().isDone() || inReach(mob.getTarget())); }
    public void start() { mob.getNavigation().moveTo(mob.getTarget(), speed); mob.setAggressive(true); ticksUntilNextAttack = 0; }
    public void stop() { mob.setAggressive(false); mob.getNavigation().stop(); }
    public boolean requiresUpdateEveryTick() { return true; }

    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.lookAt(target, 30, 30);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (!inReach(target)) {
            // This stub sets a new path on each tick out of reach, while Minecraft waits several
            // ticks between path recalculations.
            mob.getNavigation().moveTo(target, speed);
            return;
        }
        mob.getNavigation().stop();
        if (ticksUntilNextAttack > 0) return;
        ticksUntilNextAttack = 20;
        mob.swing(InteractionHand.MAIN_HAND, true);
        mob.doHurtTarget((ServerLevel) mob.level(), target);
    }

    private boolean inReach(LivingEntity target) { return mob.distanceToSqr(target) <= 4 * mob.getBbWidth() * mob.getBbWidth() + target.getBbWidth(); }
}
