// Stand-in for Minecraft (not available here): Scoreboard, objectives and the holders' scores.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.NumberFormat;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import stubs.host.Host;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();
    private final Map<String, Integer> scores = new HashMap<>();

    public Objective getObjective(String name) { return objectives.get(name); }

    public Objective addObjective(String name, ObjectiveCriteria criteria, Component title, ObjectiveCriteria.RenderType type, boolean autoUpdate, NumberFormat format) {
        Host.event("objective " + name + " added (" + title.getString() + ")");
        return objectives.computeIfAbsent(name, Objective::new);
    }

    public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective) {
        String key = objective.name() + " " + holder.getScoreboardName();
        return new ScoreAccess() {
            public int get() { return scores.getOrDefault(key, 0); }
            public void set(int value) { scores.put(key, value); Host.event("score " + key + " = " + value); }
        };
    }
}
