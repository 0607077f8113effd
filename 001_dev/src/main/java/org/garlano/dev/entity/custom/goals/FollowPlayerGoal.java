package org.garlano.dev.entity.custom.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class FollowPlayerGoal extends Goal {
    private final Mob mob;
    private final double speedModifier;
    private final float followRange;
    private final float stopDistance;
    private Player target;

    public FollowPlayerGoal(Mob mob, double speedModifier, float followRange, float stopDistance) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followRange = followRange;
        this.stopDistance = stopDistance;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        target = mob.level().getNearestPlayer(mob, followRange);
        return target != null && mob.distanceTo(target) > stopDistance;
    }

    @Override
    public boolean canContinueToUse() {
        return target.isAlive() && mob.distanceTo(target) > stopDistance && mob.distanceTo(target) <= followRange;
    }

    @Override
    public void tick() {
        mob.getNavigation().moveTo(target, speedModifier);
    }

    @Override
    public void stop() {
        target = null;
        mob.getNavigation().stop();
    }
}
