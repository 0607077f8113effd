/*
 * Goal that walks the snowman toward its owner while its mode is FOLLOW or DEFEND. canUse and
 * canContinueToUse apply the same test: the owner exists, is not a spectator, and is within a band
 * of distances. start sends the first path, tick paths again each tick so the snowman tracks a
 * moving owner, and stop halts navigation.
 */
package org.garlano.dev.snowmanbro.SnowManBro.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroMode;

public class FollowOwnerWhenModeGoal extends Goal {
    private final SnowmanBroEntity snowman;
    private final double speedModifier;
    private final float stopDistance;
    private final float maxDistance;

    public FollowOwnerWhenModeGoal(SnowmanBroEntity snowman, double speed, float stopDistance, float maxDistance) {
        this.snowman = snowman;
        this.speedModifier = speed;
        this.stopDistance = stopDistance;
        this.maxDistance = maxDistance;
        // Claiming only MOVE lets look and target goals run at the same time as this one.
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    private boolean isFollowMode() {
        SnowmanBroMode mode = this.snowman.getMode();
        // Both modes follow, so a defending snowman stays near its owner.
        return mode == SnowmanBroMode.FOLLOW || mode == SnowmanBroMode.DEFEND;
    }

    @Override
    public boolean canUse() {
        if (!this.isFollowMode()) return false;
        Player owner = this.snowman.getOwnerPlayer();
        if (owner == null || owner.isSpectator()) return false;
        double distSq = this.snowman.distanceToSqr(owner);
        // Squared distances avoid a square root; with stopDistance 2 and maxDistance 10 the goal
        // runs only between 4 and 100 squared blocks, so the snowman gives up beyond 10 blocks and
        // stops closer than 2.
        boolean result = distSq > (stopDistance * stopDistance) && distSq < (maxDistance * maxDistance);
        if (result) {
            System.out.println("[SnowmanBro] FollowOwnerWhenModeGoal canUse in mode " + this.snowman.getMode() + " for " + this.snowman.getStringUUID());
        }
        return result;
    }

    @Override
    public void start() {
        System.out.println("[SnowmanBro] FollowOwnerWhenModeGoal start for " + this.snowman.getStringUUID());
        Player owner = this.snowman.getOwnerPlayer();
        if (owner != null) this.snowman.getNavigation().moveTo(owner, this.speedModifier);
    }

    @Override
    public boolean canContinueToUse() {
        if (!this.isFollowMode()) return false;
        Player owner = this.snowman.getOwnerPlayer();
        if (owner == null || owner.isSpectator()) return false;
        double distSq = this.snowman.distanceToSqr(owner);
        return distSq > (stopDistance * stopDistance) && distSq < (maxDistance * maxDistance);
    }

    @Override
    public void stop() {
        // Clears the path so the snowman stops walking once inside stopDistance or after a mode
        // change.
        this.snowman.getNavigation().stop();
    }

    @Override
    public void tick() {
        Player owner = this.snowman.getOwnerPlayer();
        if (owner != null) this.snowman.getNavigation().moveTo(owner, this.speedModifier);
    }
}
