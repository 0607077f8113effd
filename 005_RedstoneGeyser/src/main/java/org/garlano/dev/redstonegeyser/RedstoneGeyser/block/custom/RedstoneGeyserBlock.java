/*
 * Defines the redstone variant of the geyser block. It creates RedstoneGeyserBlockEntity instances
 * and reports the matching registered block entity type. On top of the base placement behaviour,
 * it fires the ACTIVATE_GEYSER advancement trigger when a player places it on a magma block.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.ModCriteria;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlockEntities;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity.AbstractGeyserBlockEntity;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity.RedstoneGeyserBlockEntity;
import org.jspecify.annotations.Nullable;

public class RedstoneGeyserBlock extends AbstractGeyserBlock {
    public static final MapCodec<RedstoneGeyserBlock> CODEC = simpleCodec(RedstoneGeyserBlock::new);

    public RedstoneGeyserBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<RedstoneGeyserBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new RedstoneGeyserBlockEntity(blockPos, blockState);
    }

    @Override
    protected BlockEntityType<? extends AbstractGeyserBlockEntity> getBlockEntityType() {
        return ModBlockEntities.REDSTONE_GEYSER_BLOCK_ENTITY;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack itemStack) {
        // The superclass runs first and on both sides, so the early return below skips only the
        // advancement check.
        super.setPlacedBy(level, pos, state, placer, itemStack);
        // Advancement triggers need a ServerPlayer, which exists only on the server, so the client
        // stops here.
        if (level.isClientSide()) return;
        // A placer that is not a player fails this test, and so does a null placer, so the block
        // is still placed but nothing is triggered.
        if (placer instanceof ServerPlayer player) {
            // Examine the block below for the magma source
            Block blockBelow = level.getBlockState(pos.below()).getBlock();
            // The check happens once, at placement. Putting magma under an existing geyser later
            // never fires the trigger.
            if (blockBelow == Blocks.MAGMA_BLOCK) {
                ModCriteria.ACTIVATE_GEYSER.trigger(player);
            }
        }
    }
}
