// Stand-in for Minecraft (not available here): BlockItem, placing its block where it is used on a block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        Level level = place.getLevel();
        BlockPos pos = place.getClickedPos();
        // Only a block that blocks motion stops placement in this stub, while Minecraft asks
        // whether the existing block can be replaced.
        if (level.getBlockState(pos).blocksMotion()) return InteractionResult.FAIL;
        BlockState state = block.getStateForPlacement(place);
        level.setBlock(pos, state, 11);
        Player player = place.getPlayer();
        block.setPlacedBy(level, pos, state, player, place.getItemInHand());
        if (!player.getAbilities().instabuild) place.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
