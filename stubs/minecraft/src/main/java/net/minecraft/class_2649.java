// Stand-in for Minecraft (not available here): class_2649 (intermediary), the packet with a player's inventory contents.
package net.minecraft;

public record class_2649(class_3222 player) implements class_2596 {
    @Override
    public String toString() {
        return "inventory_content";
    }
}
