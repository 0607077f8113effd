// Stand-in for Minecraft (not available here): class_2703 (intermediary), the player list update packet (here: latency updates).
package net.minecraft;

import java.util.List;

public record class_2703(String action, List<class_3222> players) implements class_2596 {
    @Override
    public String toString() {
        return "player_info_update " + action + " " + players.stream().map(p -> p.getName().getString()).toList();
    }
}
