// Stand-in for Minecraft (not available here): AdvancementRequirements, which criteria must be met (all lists, any of each).
package net.minecraft.advancements;

import com.google.gson.JsonArray;

import java.util.Collection;
import java.util.List;

public record AdvancementRequirements(List<List<String>> requirements) {
    public static AdvancementRequirements allOf(Collection<String> criteria) {
        return new AdvancementRequirements(criteria.stream().map(List::of).toList());
    }

    public static AdvancementRequirements anyOf(Collection<String> criteria) {
        return new AdvancementRequirements(List.of(List.copyOf(criteria)));
    }

    public JsonArray toJson() {
        JsonArray json = new JsonArray();
        requirements.forEach(any -> {
            JsonArray list = new JsonArray();
            any.forEach(list::add);
            json.add(list);
        });
        return json;
    }

    public enum Strategy {
        AND, OR;

        public AdvancementRequirements create(Collection<String> criteria) {
            return this == AND ? allOf(criteria) : anyOf(criteria);
        }
    }
}
