// Stand-in for Minecraft (not available here): BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final BooleanProperty POWERED = BooleanProperty.create("powered");
}
