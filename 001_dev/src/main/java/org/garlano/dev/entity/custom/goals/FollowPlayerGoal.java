/*
 * An AI goal that walks a mob toward the nearest player within range until the mob is within
 * stopDistance of that player. canUse picks and stores the player, tick re-issues a path to that
 * player on each call, and stop halts navigation. Only the MOVE flag is claimed, so goals using
 * other flags can run alongside it.
 */
package org.garlano.dev.entity.custom.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class FollowPlayerGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private final float range, stopDistance;
    private Player target;

    public FollowPlayerGoal(Mob mob, double speed, float range, float stopDistance) {
        this.mob = mob;
        this.speed = speed;
        this.range = range;
        this.stopDistance = stopDistance;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        target = mob.level().getNearestPlayer(mob, range);
        return target != null && mob.distanceTo(target) > stopDistance;
    }

    @Override
    public void tick() {
        mob.getNavigation().moveTo(target, speed);
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
    }
}
