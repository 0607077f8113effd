// Stand-in for Minecraft (not available here): class_638 (ClientWorld), the client's view of the overworld with its biome colour cache.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_638 implements class_1920 {
    private final class_3218 level;
    private final Map<List<Object>, Integer> colorCache = new HashMap<>();

    public class_638(class_3218 level) {
        this.level = level;
    }

    public class_5455 method_30349() { return level.method_30349(); }
    public class_6880<class_1959> method_23753(class_2338 pos) { return level.method_23753(pos); }
    public int method_32891() { return class_2818.BOTTOM_SECTION; }
    public int method_31597() { return class_2818.BOTTOM_SECTION + 24; }
    public List<class_3222> players() { return level.method_18456(); }

    public void method_23784() {
        colorCache.clear();
    }

    /**
     * Reads the single biome at the block, with no blending; the game averages colours over the
     * blend radius chosen in its options.
     */
    @Override
    public int method_23752(class_2338 pos, class_6539 resolver) {
        return colorCache.computeIfAbsent(List.of(resolver, pos), k -> resolver.getColor(method_23753(pos).comp_349(), pos.method_10263(), pos.method_10260()));
    }
}
