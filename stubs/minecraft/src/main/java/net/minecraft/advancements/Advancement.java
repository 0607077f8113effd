// Stand-in for Minecraft (not available here): Advancement and its builder, written as the game's JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public record Advancement(JsonObject toJson) {
    public static class Builder {
        private final JsonObject json = new JsonObject(), criteria = new JsonObject();
        private final Map<String, Criterion<?>> byName = new LinkedHashMap<>();
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;

        public static Builder advancement() {
            return new Builder();
        }

        public Builder parent(AdvancementHolder parent) {
            json.addProperty("parent", parent.id().toString());
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, Identifier background, AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            JsonObject display = new JsonObject(), item = new JsonObject();
            item.addProperty("count", 1);
            item.addProperty("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString());
            display.add("icon", item);
            display.add("title", ((MutableComponent) title).toJson());
            display.add("description", ((MutableComponent) description).toJson());
            if (background != null) display.addProperty("background", background.toString());
            display.addProperty("frame", type.name().toLowerCase());
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceChat);
            display.addProperty("hidden", hidden);
            json.add("display", display);
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            byName.put(name, criterion);
            criteria.add(name, criterion.toJson());
            return this;
        }

        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> output, String id) {
            json.add("criteria", criteria);
            json.add("requirements", strategy.create(byName.keySet()).toJson());
            AdvancementHolder holder = new AdvancementHolder(Identifier.parse(id), new Advancement(json));
            output.accept(holder);
            return holder;
        }
    }
}
