// Stand-in for Minecraft (not available here): MeleeAttackGoal, chases the target and hits it when in reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

import java.util.EnumSet;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public boolean canContinueToUse() {
        return canUse() && (followingTargetEvenIfNotSeen || !mob.getNavigation().isDone() || inReach(mob.getTarget()));
    }

    @Override
    public void start() {
        mob.getNavigation().moveTo(mob.getTarget(), speedModifier);
        mob.setAggressive(true);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void stop() {
        mob.setAggressive(false);
        mob.getNavigation().stop();
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.lookAt(target, 30, 30);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (inReach(target)) {
            mob.getNavigation().stop();
            if (ticksUntilNextAttack <= 0) {
                ticksUntilNextAttack = 20;
                mob.swing(InteractionHand.MAIN_HAND, true);
                mob.doHurtTarget((ServerLevel) mob.level(), target);
            }
        } else {
            mob.getNavigation().moveTo(target, speedModifier);
        }
    }

    private boolean inReach(LivingEntity target) {
        double reach = mob.getBbWidth() * 2;
        return mob.distanceToSqr(target) <= reach * reach + target.getBbWidth();
    }
}
