/*
 * Defines the magma variant of the geyser block, leaving all behaviour to AbstractGeyserBlock. Its
 * only job is to provide a codec and create MagmaGeyserBlockEntity instances.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlockEntities;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity.AbstractGeyserBlockEntity;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity.MagmaGeyserBlockEntity;
import org.jspecify.annotations.Nullable;

public class MagmaGeyserBlock extends AbstractGeyserBlock {
   /**
    * simpleCodec rebuilds the block from its properties through the constructor, and codec()
    * returns this shared instance.
    */
   public static final MapCodec<MagmaGeyserBlock> CODEC = simpleCodec(MagmaGeyserBlock::new);

   public MagmaGeyserBlock(BlockBehaviour.Properties properties) {
      super(properties);
   }

   @Override
   public MapCodec<MagmaGeyserBlock> codec() {
      return CODEC;
   }

   @Nullable
   @Override
   public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
      return new MagmaGeyserBlockEntity(blockPos, blockState);
   }

   @Override
   protected BlockEntityType<? extends AbstractGeyserBlockEntity> getBlockEntityType() {
      return ModBlockEntities.MAGMA_GEYSER_BLOCK_ENTITY;
   }
}
