/*
 * Target goal that, only in ATTACK mode, picks a random living, non-spectator, non-creative player
 * other than the owner within followDistance of the snowman's bounding box and makes it the
 * snowman's target. canUse chooses the player and stores it, start passes it to setTarget, and
 * stop clears the target.
 */
package org.garlano.dev.snowmanbro.SnowManBro.entity.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroMode;

public class TargetNonOwnerPlayerGoal extends Goal {
    private final SnowmanBroEntity snowman;
    private final double followDistance;
    /**
     * Holds the player chosen by canUse only until start hands it over and resets it.
     */
    private Player cachedTarget;

    public TargetNonOwnerPlayerGoal(SnowmanBroEntity snowman, double followDistance) {
        this.snowman = snowman;
        this.followDistance = followDistance;
        this.setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        if (this.snowman.getMode() != SnowmanBroMode.ATTACK) return false;
        Player ownerPlayer = this.snowman.getOwnerPlayer();
        // Entity lookup needs the server level, so on the client this goal never starts; when
        // getOwnerPlayer returns null, no player is excluded as owner.
        if (!(this.snowman.level() instanceof ServerLevel level)) return false;
        // find players not owner within range
        List<Player> players = level.getEntitiesOfClass(Player.class, snowman.getBoundingBox().inflate(followDistance), (p) -> p.isAlive() && !p.isSpectator() && !p.isCreative() && (ownerPlayer == null || !p.getUUID().equals(ownerPlayer.getUUID())));
        // With no one in range the goal does not start; otherwise three eligible players, for
        // example, give nextInt(3), an equally likely index from 0 to 2.
        if (players.isEmpty()) return false;
        // pick a random player
        this.cachedTarget = players.get(level.getRandom().nextInt(players.size()));
        System.out.println("[SnowmanBro] TargetNonOwnerPlayerGoal canUse: picked " + this.cachedTarget.getGameProfile() + " for " + this.snowman.getStringUUID());
        return true;
    }

    @Override
    public void start() {
        System.out.println("[SnowmanBro] TargetNonOwnerPlayerGoal start for " + this.snowman.getStringUUID());
        this.snowman.setTarget(this.cachedTarget);
        this.cachedTarget = null;
    }

    @Override
    public boolean canContinueToUse() {
        if (this.snowman.getMode() != SnowmanBroMode.ATTACK) return false;
        LivingEntity current = this.snowman.getTarget();
        // This checks whatever target the snowman currently has, even one set by another goal, so
        // a non-player target, or a player who turns spectator or creative, ends this goal.
        if (!(current instanceof Player player)) return false;
        if (!player.isAlive() || player.isSpectator() || player.isCreative()) return false;
        Player ownerPlayer = this.snowman.getOwnerPlayer();
        return ownerPlayer == null || !player.getUUID().equals(ownerPlayer.getUUID());
    }

    @Override
    public void stop() {
        // Clearing the target here means that leaving ATTACK mode also drops the chosen player.
        this.snowman.setTarget(null);
    }
}
