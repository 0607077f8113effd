/*
 * A mob with no attack or targeting goals that wanders, follows players through FollowPlayerGoal
 * and reacts to being stared at, as RedEyePillager does. tick() plays a sound once, when the
 * nearest player within 32 blocks first looks straight at it. LookedAtGoal shares the saved
 * cooldownTicks counter. Once the counter is spent and the player stares, it either removes the
 * villager or blinds the player and restarts the count.
 */
package org.garlano.dev.entity.custom;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.garlano.dev.entity.custom.goals.FollowPlayerGoal;
import org.garlano.dev.sound.ModSounds;

public class RedEyeVillager extends Monster {
    /**
     * Decremented once per LookedAtGoal poll; the initial 1 means the first poll only brings it to
     * zero.
     */
    private int cooldownTicks = 1;
    private static final int COOLDOWN_DURATION = 600;
    /**
     * A positive value counts down and 0 arms the sound. -1 marks it as played, so neither branch
     * in tick() runs again. It is not saved, so it resets to 1 on reload.
     */
    private int cooldownsound = 1;

    public RedEyeVillager(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(1, new LookedAtGoal(this));
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.6F, 20));
        this.goalSelector.addGoal(3, new FollowPlayerGoal(this, 1.0F, 32.0f, 10.0f));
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
                cooldownsound = -1; // -1 == sound they experienced, stays still
            }
        }
    }

    public static AttributeSupplier.Builder createAttributes(){
        // Starts from the living-entity set rather than the monster set RedEyePillager uses, so
        // follow range is added here and no attack damage is defined.
        return Monster.createLivingAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25f)
                .add(Attributes.FOLLOW_RANGE, 32.0F);
    }

    public boolean isLookingAtMe(Player pPlayer) {
        Vec3 playerView = pPlayer.getViewVector(1.0F).normalize();
        Vec3 toVillager = new Vec3(this.getX() - pPlayer.getX(), this.getEyeY() - pPlayer.getEyeY(), this.getZ() - pPlayer.getZ());
        double distance = toVillager.length();
        toVillager = toVillager.normalize();
        double dot = playerView.dot(toVillager);
        // The dot product must exceed 1 - 0.025/distance: at 5 blocks that is 0.995, about 5.7
        // degrees off the view line. Line of sight is also required.
        return dot > 1.0D - 0.025D / distance && pPlayer.hasLineOfSight(this);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("CooldownTicks", cooldownTicks);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A missing key reads as 0, letting the goal fire on its first poll.
        cooldownTicks = tag.getInt("CooldownTicks");
    }

    public int getCooldownTicks() {
        return cooldownTicks;
    }

    public void setCooldownTicks(int cooldownTicks) {
        this.cooldownTicks = cooldownTicks;
    }

    private static class LookedAtGoal extends Goal {
        private final RedEyeVillager villager;
        private Player target;

        public LookedAtGoal(RedEyeVillager villager) {
            this.villager = villager;
            this.setFlags(EnumSet.of(Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            if (villager.cooldownTicks > 0) {
                villager.cooldownTicks--;
                return false;
            }

            target = villager.level().getNearestPlayer(villager, 32.0);
            // target is stored even when the check fails. The instanceof test doubles as the null
            // check, and start() relies on target being the player that passed it.
            return target instanceof Player && villager.isLookingAtMe(target);
        }

        @Override
        public void start() {
            // Even odds. Either the villager is removed after a server-side puff of 20 particles,
            // or the target gets 100 ticks of Blindness at amplifier 1 and the counter is set to
            // 600. Setting the counter also ends the goal, because the inherited canContinueToUse
            // calls canUse.
            boolean dies = villager.random.nextBoolean();
            if (dies) {
                if (villager.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(
                            ParticleTypes.POOF,
                            villager.getX(), villager.getY() + 1,
                            villager.getZ(),
                            20,
                            0.3, 0.5, 0.3, 0.1
                    );
                }
                villager.discard();
            } else {
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 1));
                villager.cooldownTicks = COOLDOWN_DURATION;
            }
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            return true;
        }
    }
}
