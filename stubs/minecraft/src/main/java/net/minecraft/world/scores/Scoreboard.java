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

    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    public Objective addObjective(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType,
                                  boolean displayAutoUpdate, NumberFormat numberFormat) {
        Objective objective = new Objective(name, displayName);
        objectives.put(name, objective);
        Host.event("objective " + name + " added (" + displayName.getString() + ")");
        return objective;
    }

    public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective) {
        String key = objective.getName() + " " + holder.getScoreboardName();
        scores.putIfAbsent(key, 0);
        return new ScoreAccess() {
            public int get() { return scores.get(key); }

            public void set(int value) {
                scores.put(key, value);
                Host.event("score " + key + " = " + value);
            }
        };
    }
}
