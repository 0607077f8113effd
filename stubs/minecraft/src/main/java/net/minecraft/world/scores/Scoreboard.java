// Stand-in for Minecraft (not available here): Scoreboard, objectives and the players' scores.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import stubs.host.Host;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();
    private final Map<String, Integer> scores = new HashMap<>();

    public Objective getObjective(String name) { return objectives.get(name); }

    public void addObjective(String name, ObjectiveCriteria criteria, Component title, ObjectiveCriteria.RenderType type, boolean autoUpdate, Object numberFormat) {
        // A repeated name silently replaces the objective in this stub, whereas Minecraft throws
        // IllegalArgumentException for a name already in use.
        objectives.put(name, new Objective(name));
        Host.event("objective " + name + " added (" + title.getString() + ")");
    }

    public ScoreAccess getOrCreatePlayerScore(Entity holder, Objective objective) {
        String key = objective.name() + " " + holder.getName().getString();
        return new ScoreAccess() {
            public int get() { return scores.getOrDefault(key, 0); }
            public void set(int value) { scores.put(key, value); Host.event("score " + key + " = " + value); }
        };
    }
}
