package org.garlano.dev.snowmanbro.SnowManBro.entity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.animal.golem.SnowGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.garlano.dev.snowmanbro.SnowManBro.entity.goal.FollowOwnerWhenModeGoal;
import org.garlano.dev.snowmanbro.SnowManBro.entity.goal.ModeMonsterTargetGoal;
import org.garlano.dev.snowmanbro.SnowManBro.entity.goal.ModeRangedAttackGoal;
import org.garlano.dev.snowmanbro.SnowManBro.entity.goal.TargetNonOwnerPlayerGoal;
import org.garlano.dev.snowmanbro.SnowManBro.scoreboard.ScoreboardUtil;
import org.jetbrains.annotations.Nullable;

/**
 * Custom SnowGolem variant specifically for 'snowman bro' behaviour.
 *
 * Key features:
 * - Overrides AI goals so it will follow and target/attack based on its current mode
 * - On successful melee hits against players other than its owner, increments the owner's score
 */
public class SnowmanBroEntity extends SnowGolem {

    /** Owner's UUID (stored so the owner survives saving and reloading) */
    private UUID ownerUUID;

    /** Cached reference to the owner player when online */
    @Nullable
    private Player cachedOwner;

    /** Current behavioural mode (persisted via addAdditionalSaveData) */
    private SnowmanBroMode mode = SnowmanBroMode.STAY;

    public SnowmanBroEntity(EntityType<? extends SnowGolem> type, Level level) {
        super(type, level);
    }

    /**
     * Assign an owner. This sets the internal UUID for persistence and caches the player reference.
     */
    public void setOwner(Player player) {
        this.ownerUUID = player.getUUID();
        this.cachedOwner = player;
    }

    /** Return a Player reference for the owner (or null if the owner is not present / unknown). */
    @Nullable
    public Player getOwnerPlayer() {
        // The cached reference is reused only while it is alive; otherwise the owner is looked up
        // again by UUID on the server.
        if (this.cachedOwner != null && this.cachedOwner.isAlive()) return this.cachedOwner;
        if (this.ownerUUID != null && this.level() instanceof ServerLevel server) {
            // The lookup can yield null when the owner is not found; the cache then holds null and
            // the next call tries again.
            this.cachedOwner = server.getPlayerByUUID(this.ownerUUID);
            return this.cachedOwner;
        }
        return null;
    }

    /** Set the snowman's mode, and optionally its owner, from an external caller. */
        public void setMode(SnowmanBroMode newMode, @Nullable Player newOwner) {
            if (newOwner != null) this.setOwner(newOwner);
            if (newMode != null) {
                // A null mode is reported as STAY, matching getMode().
                SnowmanBroMode old = this.mode == null ? SnowmanBroMode.STAY : this.mode;
                this.mode = newMode;
                // The mode change is logged on the server side only.
                if (!this.level().isClientSide()) {
                    System.out.println("[SnowmanBro] Mode changed from " + old + " to " + newMode + " for " + this.getStringUUID());
                }
            }
        }

    public SnowmanBroMode getMode() {
        return this.mode == null ? SnowmanBroMode.STAY : this.mode;
    }

    @Override
    public void addAdditionalSaveData(ValueOutput out) {
        super.addAdditionalSaveData(out);
        // The Owner key is written only when an owner is set; on load an absent key leaves
        // ownerUUID unchanged.
        if (this.ownerUUID != null) out.putString("Owner", this.ownerUUID.toString());
        out.putString("Mode", this.getMode().name());
    }

    @Override
    public void readAdditionalSaveData(ValueInput in) {
        super.readAdditionalSaveData(in);
        Optional<String> ownerStr = in.getString("Owner");
        ownerStr.ifPresent(s -> this.ownerUUID = UUID.fromString(s));
        // A missing Mode key falls back to STAY.
        String modeName = in.getStringOr("Mode", SnowmanBroMode.STAY.name());
        try {
            // valueOf must match the name() written on save exactly; any unknown name is caught
            // below and becomes STAY.
            this.mode = SnowmanBroMode.valueOf(modeName);
        } catch (IllegalArgumentException ex) {
            this.mode = SnowmanBroMode.STAY;
        }
    }

    // --- AI goals ---

    @Override
    protected void registerGoals() {
        // Basic look goals
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 10.0F));
        // A lower number means a higher priority. Following (1) and the ranged attack (2) win over
        // the look goals (8, 9). In the target selector, non-owner players (1) win over monsters
        // (3).
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));

        // Our replacement 'follow owner' goal. Registered with lower numeric priority so it competes with other movement goals.
        // Only move when mode == FOLLOW or DEFEND.
    this.goalSelector.addGoal(1, new FollowOwnerWhenModeGoal(this, 1.2D, 2.0F, 20.0F));

        // Ranged attack goal using the stored mode. Attack only when mode == DEFEND or ATTACK.
        // RangedAttackGoal(RangedAttackMob, double speedModifier, int attackInterval, float attackRadius)
    this.goalSelector.addGoal(2, new ModeRangedAttackGoal(this, 1.25D, 20, 10.0F));

        // Target monsters when in DEFEND or ATTACK mode so the snowman can assist when needed.
    this.targetSelector.addGoal(3, new ModeMonsterTargetGoal(this, true));

        // Add a target goal that finds nearby non-owner players when in ATTACK mode.
        this.targetSelector.addGoal(1, new TargetNonOwnerPlayerGoal(this, 30.0D));
    }

    @Override
    public boolean fireImmune() {
        // The snowman is always immune to fire damage.
        return true;
    }

    // Register baseline attributes similar to a snow golem but a little better
    public static AttributeSupplier.Builder createAttributes() {
        // Health and speed are set here instead of being inherited, so this method must be the one
        // registered for this entity type.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D);
    }

    /**
     * When the snowman lands a successful melee hit on a player, increment the owner's score:
     * - If the target is the snowman's owner => nothing
     * - If the target is a different player => owner's score
     */
    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // The score is counted only when the parent call reports that the hit landed.
        boolean result = super.doHurtTarget(level, target);
        if (result && !this.level().isClientSide() && target instanceof ServerPlayer targetPlayer) {
            Player owner = this.getOwnerPlayer();
            // No score is counted while the owner cannot be resolved, for example when the owner
            // is offline.
            if (owner instanceof ServerPlayer ownerPlayer) {
                // Only count when damaging a different player
                if (!ownerPlayer.getUUID().equals(targetPlayer.getUUID())) {
                    ScoreboardUtil.incrementOwnerScore(ownerPlayer);
                }
            }
        }
        return result;
    }

}
