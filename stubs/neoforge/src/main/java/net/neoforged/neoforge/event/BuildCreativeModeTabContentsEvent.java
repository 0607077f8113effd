// Stand-in for NeoForge (not available here): BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

import java.util.List;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> items;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> items) { this.tabKey = tabKey; this.items = items; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    /**
     * Adds to one list, where NeoForge fills both the tab's entries and its search entries.
     */
    public void accept(ItemLike item) { items.add(new ItemStack(item)); }
}
