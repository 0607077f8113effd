// Stand-in for Minecraft (not available here): class_3898 (ThreadedAnvilChunkStorage), sending chunks' biomes to the players who see them.
package net.minecraft;

import stubs.host.Host;

import java.util.List;

public class class_3898 {
    private final class_3218 level;

    public class_3898(class_3218 level) {
        this.level = level;
    }

    public void method_49421(List<class_2818> chunks) {
        for (class_3222 player : level.method_18456()) {
            long seen = chunks.stream().filter(c -> class_3215.watches(player, c.method_12004())).count();
            if (seen == 0) continue;
            Host.event("biomes of " + seen + " chunks sent to " + player.getName().getString());
            class_638 world = class_310.method_1551().field_1687;
            if (world != null) world.method_23784();
        }
    }
}
