// Stand-in for Minecraft (not available here): class_2649 (intermediary), the packet with a player's inventory contents.
package net.minecraft;

import net.minecraft.core.registries.BuiltInRegistries;

public record class_2649(class_3222 player) implements class_2596 {
    @Override
    public String toString() {
        return "inventory_content " + player.getInventory().items.stream().filter(s -> !s.isEmpty())
                .map(s -> s.getCount() + " " + BuiltInRegistries.ITEM.getKey(s.getItem())).toList();
    }
}
