// Stand-in for Minecraft (not available here): class_7828 (intermediary), the packet removing players from a client's player list.
package net.minecraft;

import java.util.List;
import java.util.UUID;

public record class_7828(List<UUID> profileIds) implements class_2596 {
    @Override
    public String toString() {
        return "player_info_remove " + profileIds;
    }
}
