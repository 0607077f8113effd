/*
 * Configures the redstone geyser by supplying fixed values to AbstractGeyserBlockEntity: Nausea
 * with zero duration and amplifier, a launch force of 0.2F, an effect radius of -2.5, and vanilla
 * bubble and geyser particles. It does not override isValidSource, so the base class's source
 * check applies.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.GeyserParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.state.BlockState;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlockEntities;

public class RedstoneGeyserBlockEntity extends AbstractGeyserBlockEntity {
   public RedstoneGeyserBlockEntity(BlockPos pos, BlockState blockState) {
      super(ModBlockEntities.REDSTONE_GEYSER_BLOCK_ENTITY, pos, blockState);
   }

   @Override
   protected Holder<MobEffect> getEffect() {
      return MobEffects.NAUSEA;
   }

   @Override
   protected int getEffectDuration() {
      // Zero ticks here, against the magma geyser's 100. How the base class handles a zero
      // duration decides whether Nausea takes any effect.
      return 0;
   }

   @Override
   protected int getEffectAmplifier() {
      return 0;
   }

   @Override
   protected double getLaunchForce() {
      // Widened from float, this returns about 0.2000000030, weaker than the magma geyser's 0.35F.
      return 0.2F;
   }

   @Override
   protected double getEffectRadius() {
      return -2.5;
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
