/*
 * Base for geyser blocks that keep redstone power in a POWERED state property and hand their
 * per-tick work to a block entity. POWERED is set on placement from the neighbour signal and is
 * rewritten only when a neighbour change actually flips it. Subclasses supply the block entity
 * type, and getTicker routes client and server ticks to the matching static methods of
 * AbstractGeyserBlockEntity.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.redstone.Orientation;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity.AbstractGeyserBlockEntity;
import org.jspecify.annotations.Nullable;

public abstract class AbstractGeyserBlock extends BaseEntityBlock {
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

    protected AbstractGeyserBlock(Properties properties) {
        super(properties);
        // This works because the super constructor has already built the state definition through
        // createBlockStateDefinition, which adds POWERED.
        this.registerDefaultState(this.defaultBlockState().setValue(POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POWERED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState().setValue(POWERED, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean movedByPiston) {
        // Power is decided on the server only; clients receive the new state through the block
        // update.
        if (level.isClientSide()) return;
        boolean powered = level.hasNeighborSignal(pos);
        if (powered != state.getValue(POWERED)) {
            // Flag 2 sends the change to clients without notifying neighbours. The comparison
            // above skips rewriting a state that has not changed.
            level.setBlock(pos, state.setValue(POWERED, powered), 2);
        }
    }

    protected abstract BlockEntityType<? extends AbstractGeyserBlockEntity> getBlockEntityType();

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns null unless the requested type is this block's own entity
        // type, so no ticker is given for any other type.
        return level.isClientSide()
                ? createTickerHelper(type, getBlockEntityType(), AbstractGeyserBlockEntity::clientTick)
                : createTickerHelper(type, getBlockEntityType(), AbstractGeyserBlockEntity::serverTick);
    }
}
