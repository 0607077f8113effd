// Stand-in for Minecraft (not available here): BooleanProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) {
        super(name);
    }

    public static BooleanProperty create(String name) {
        return new BooleanProperty(name);
    }

    /**
     * Lists false first here; Minecraft's lists true first.
     */
    @Override
    public List<Boolean> getPossibleValues() { return List.of(false, true); }
}
