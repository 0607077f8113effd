package org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.GeyserParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlockEntities;

public class MagmaGeyserBlockEntity extends AbstractGeyserBlockEntity {
    public MagmaGeyserBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.MAGMA_GEYSER_BLOCK_ENTITY, pos, blockState);
    }

    @Override
    protected boolean isValidSource(Level level, BlockPos geyserPos) {
        // The level and position are ignored, so the geyser works whatever block lies next to it.
        return true; // Magma geyser doesn't need a source block
    }

    @Override
    protected Holder<MobEffect> getEffect() {
        return MobEffects.FIRE_RESISTANCE;
    }

    @Override
    protected int getEffectDuration() {
        return 100; // 5 seconds at 20 ticks/second
    }

    @Override
    protected int getEffectAmplifier() {
        return 0; // Regular potion level (not stronger version)
    }

    @Override
    protected double getLaunchForce() {
        // The float literal is widened to double, so the value returned is about 0.3499999940
        // rather than exactly 0.35.
        return 0.35F; // Stronger launch than redstone geyser
    }

    @Override
    protected double getEffectRadius() {
        // Same sign as the redstone geyser's -2.5, but with a larger magnitude.
        return -3.0; // Larger radius than redstone geyser
    }

    @Override
    protected ParticleOptions getBubbleParticle() {
        return ParticleTypes.BUBBLE;
    }

    @Override
    protected ParticleType<GeyserParticleOptions> getGeyserParticle() {
        return ParticleTypes.GEYSER;
    }
}
