// Stand-in for Minecraft (not available here): Heightmap types, which blocks count as the surface.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class Heightmap {
    public enum Types {
        MOTION_BLOCKING_NO_LEAVES;

        public boolean isOpaque(BlockState state) {
            return state.blocksMotion() || state.getFluidState().getType() != Fluids.EMPTY;
        }
    }
}
