// Stand-in for Minecraft (not available here): Advancement and its builder, written as the game's JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

public record Advancement(Identifier parent, JsonObject display, Map<String, Criterion<?>> criteria, AdvancementRequirements requirements) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.toString());
        if (display != null) json.add("display", display);
        JsonObject crit = new JsonObject();
        criteria.forEach((name, c) -> crit.add(name, c.toJson()));
        json.add("criteria", crit);
        json.add("requirements", requirements.toJson());
        return json;
    }

    public static class Builder {
        private Identifier parent;
        private JsonObject display;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;

        public static Builder advancement() {
            return new Builder();
        }

        public Builder parent(AdvancementHolder parent) {
            this.parent = parent.id();
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, Identifier background, AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            display = new JsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("count", 1);
            item.addProperty("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString());
            display.add("icon", item);
            display.add("title", ((MutableComponent) title).toJson());
            display.add("description", ((MutableComponent) description).toJson());
            if (background != null) display.addProperty("background", background.toString());
            display.addProperty("frame", type.name().toLowerCase(Locale.ROOT));
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceChat);
            display.addProperty("hidden", hidden);
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            criteria.put(name, criterion);
            return this;
        }

        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public AdvancementHolder build(Identifier id) {
            return new AdvancementHolder(id, new Advancement(parent, display, criteria, strategy.create(criteria.keySet())));
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> output, String id) {
            AdvancementHolder holder = build(Identifier.parse(id));
            output.accept(holder);
            return holder;
        }
    }
}
