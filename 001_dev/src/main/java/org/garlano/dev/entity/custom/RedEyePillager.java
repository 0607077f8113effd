/*
 * A hostile mob that chases and melee-attacks the nearest player and reacts when a player stares
 * at it. tick() plays a sound the first time the nearest player within 32 blocks looks straight at
 * it. It also moves attackTime toward 1 or 0 with aggression, which getArmPose() reads.
 * LookedAtGoal uses the same isLookingAtMe test and the saved cooldownTicks counter. Once the
 * counter runs out and the player stares, the goal either removes the pillager or blinds the
 * player and restarts the counter.
 */
package org.garlano.dev.entity.custom;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.garlano.dev.sound.ModSounds;

public class RedEyePillager extends Monster implements IArmPose{
    /**
     * Counted down by LookedAtGoal.canUse, one step per poll. Starting at 1 means the first poll
     * only brings it to zero, so the goal can fire from the second poll.
     */
    private int cooldownTicks = 1;
    /**
     * Sound state: a positive value counts down, 0 means armed and -1 means already played. It is
     * not saved, so a reloaded pillager starts at 1 again and can play the sound once more.
     */
    private int cooldownsound = 1;
    private static final int COOLDOWN_DURATION = 600;

    /**
     * Arm-raise progress clamped to 0..1: ten aggressive ticks take it from 0 to 1, and ten calm
     * ticks bring it back down.
     */
    private float attackTime;

    public RedEyePillager(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new LookedAtGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0D, false));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.goalSelector.addGoal(4, new RandomStrollGoal(this, 0.6D));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 12.0F, 1.0F));
    }

    @Override
    public void tick() {
        super.tick();

        if (cooldownsound > 0) {
            cooldownsound--;
        }

        Player nearestPlayer = level().getNearestPlayer(this, 32.0);



        if (cooldownsound == 0) {
            if (nearestPlayer != null && isLookingAtMe(nearestPlayer)) {
                level().playSound(null, this, ModSounds.TRAINHORROR.get(), SoundSource.HOSTILE, 1, 1);
                cooldownsound = -1; // -1 == sound they experienced
            }

        }

        // ---- attack animation stuff ----
        if (this.isAggressive()) {
            this.attackTime = Math.min(this.attackTime + 0.1F, 1.0F);
            // yeah pillagers raise their arm.
        } else {
            this.attackTime = Math.max(this.attackTime - 0.1F, 0.0F); // brings arm down.
        }
    }

    public static AttributeSupplier.Builder createAttributes(){
        return Monster.createMonsterAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.35F)
                .add(Attributes.FOLLOW_RANGE, 12.0D)
                .add(Attributes.MAX_HEALTH, 24.0D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D);
    }

    public boolean isLookingAtMe(Player pPlayer) {
        Vec3 playerView = pPlayer.getViewVector(1.0F).normalize();
        Vec3 toPillager = new Vec3(this.getX() - pPlayer.getX(), this.getEyeY() - pPlayer.getEyeY(), this.getZ() - pPlayer.getZ());
        double distance = toPillager.length();
        toPillager = toPillager.normalize();
        double dot = playerView.dot(toPillager);
        // The allowed angle narrows with distance. At 1 block the dot product must exceed 0.975,
        // about 13 degrees off the view line; at 10 blocks it must exceed 0.9975, about 4 degrees.
        // Line of sight is also required, so a stare through a wall does not count.
        return dot > 1.0D - 0.025D / distance && pPlayer.hasLineOfSight(this);
    }

    @Override
    public void swing(InteractionHand pHand, boolean pUpdateSelf) {
        super.swing(pHand, pUpdateSelf);
        // While attackTime is 0, getArmPose() reports NEUTRAL, so the pose drops after each swing
        // and returns once an aggressive tick raises the value again.
        this.attackTime = 0.0F; // get's reset each swing.
    }
    public int getCooldownTicks() {
        return cooldownTicks;
    }
    public void setCooldownTicks(int cooldownTicks) {
        this.cooldownTicks = cooldownTicks;
    }

    @Override
    public AbstractIllager.IllagerArmPose getArmPose() {
        // if aggressive + has attack time, show attacking arm pose
        if (this.isAggressive() && this.attackTime > 0.0F) {
            return AbstractIllager.IllagerArmPose.ATTACKING;
        }
        return AbstractIllager.IllagerArmPose.NEUTRAL;
    }
    public float getAttackTime() {
        return this.attackTime;
    }

    private static class LookedAtGoal extends Goal{
        private final RedEyePillager pillager;
        private Player target;
        public LookedAtGoal(RedEyePillager pillager) {
            this.pillager = pillager;
            this.setFlags(EnumSet.of(Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            // Decrements once per poll and returns false, so the 600 count runs at the goal
            // selector's polling rate rather than strictly per tick.
            if (pillager.cooldownTicks > 0) {
                pillager.cooldownTicks--;
                return false;
            }

            Player nearestPlayer = pillager.level().getNearestPlayer(pillager, 32.0);

            if (nearestPlayer != null && pillager.isLookingAtMe(nearestPlayer)) {
                target = nearestPlayer;
                return true;
            }
            return false;
        }

        @Override
        public void start() {
            // A coin flip. Heads removes the pillager after a firework burst, which is sent only
            // on a server level. Tails gives the target 100 ticks of Blindness at amplifier 1 and
            // sets the counter to 600. The inherited canContinueToUse calls canUse, so it then
            // returns false and ends the goal at once.
            boolean dies = pillager.random.nextBoolean();
            if (dies) {
                if (pillager.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(
                            ParticleTypes.FIREWORK,
                            pillager.getX(), pillager.getY() + 1,
                            pillager.getZ(),
                            20,
                            0.3, 0.5, 0.3, 0.1
                    );
                }
                pillager.discard();
            } else {
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 1));
                pillager.cooldownTicks = COOLDOWN_DURATION;
            }
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            return true;
        }
    }
    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("CooldownTicks", cooldownTicks);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // getInt gives 0 when the key is absent, so such a pillager can react on its first poll.
        cooldownTicks = tag.getInt("CooldownTicks");
    }
}
