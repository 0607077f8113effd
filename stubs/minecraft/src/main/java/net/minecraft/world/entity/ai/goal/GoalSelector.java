// Stand-in for Minecraft (not available here): GoalSelector, runs a mob's goals by priority and flags each tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Wrapped> goals = new ArrayList<>();
    private final Map<Goal.Flag, Wrapped> locked = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        goals.add(new Wrapped(priority, goal));
    }

    public void tick() {
        for (Wrapped w : goals) if (w.running && !w.goal.canContinueToUse()) w.stop();
        locked.values().removeIf(w -> !w.running);
        for (Wrapped w : goals) {
            if (w.running || !w.goal.getFlags().stream().allMatch(f -> !locked.containsKey(f) || locked.get(f).replaceableBy(w))
                    || !w.goal.canUse()) continue;
            for (Goal.Flag f : w.goal.getFlags()) {
                Wrapped old = locked.put(f, w);
                if (old != null && old.running) old.stop();
            }
            w.running = true;
            w.goal.start();
        }
        for (Wrapped w : goals) if (w.running) w.goal.tick();
    }

    private static class Wrapped {
        final int priority;
        final Goal goal;
        boolean running;

        Wrapped(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean replaceableBy(Wrapped other) {
            return goal.isInterruptable() && other.priority < priority;
        }

        void stop() {
            running = false;
            goal.stop();
        }
    }
}
