// Stand-in for Minecraft (not available here): class_761 (WorldRenderer), reporting the sections marked for re-render.
package net.minecraft;

import stubs.host.Host;

import java.util.IntSummaryStatistics;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_761 {
    private final Set<List<Integer>> marked = new LinkedHashSet<>();

    /**
     * Only records the section; the game queues that section's mesh for rebuilding.
     */
    public void method_18145(int x, int y, int z) {
        marked.add(List.of(x, y, z));
    }

    public void reportMarked() {
        if (marked.isEmpty()) return;
        StringBuilder line = new StringBuilder(marked.size() + " sections marked for re-render:");
        for (int axis = 0; axis < 3; axis++) {
            int a = axis;
            IntSummaryStatistics s = marked.stream().mapToInt(p -> p.get(a)).summaryStatistics();
            line.append(" ").append("xyz".charAt(axis)).append(" ").append(s.getMin()).append("..").append(s.getMax());
        }
        Host.event(line.toString());
        marked.clear();
    }
}
