// Stand-in for Minecraft (not available here): CreativeModeTab and its builder.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import stubs.host.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class CreativeModeTab {
    private Component title;
    private DisplayItemsGenerator generator;

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() { return title; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // This stub builds a new list on each call and keeps duplicates, while Minecraft builds
        // the list once and throws on a duplicate entry.
        generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static void report(Object id, CreativeModeTab tab, List<ItemStack> items) {
        if (!items.isEmpty()) Host.event("creative tab " + id + " \"" + tab.getDisplayName().getString() + "\": " + String.join(", ", items.stream().map(i -> i.getHoverName().getString()).toList()));
    }

    public record ItemDisplayParameters() {
    }

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        /**
         * The icon is ignored in this stub, while Minecraft's tab keeps it.
         */
        public Builder icon(Supplier<ItemStack> icon) { return this; }

        public Builder title(Component title) {
            tab.title = title;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator generator) {
            tab.generator = generator;
            return this;
        }

        public CreativeModeTab build() { return tab; }
    }
}
