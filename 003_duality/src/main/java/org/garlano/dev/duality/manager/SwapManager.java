package org.garlano.dev.duality.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_3222;

public class SwapManager {

    /**
     * Held in memory only, keyed by the UUID of the player whose state was saved.
     */
    private static final Map<UUID, class_2487> STATES = new HashMap<>();

    public static void saveState(class_3222 player) {
        class_2487 tag = new class_2487();
        player.method_5647(tag);
        tag.method_10551("UUID"); // the counterpart keeps its own identity
        STATES.put(player.method_5667(), tag);
    }

    /**
     * Load this player's counterpart state into them.
     */
    public static void loadState(class_3222 player, UUID sourceUuid) {

        class_2487 tag = STATES.get(sourceUuid);
        // With nothing saved for the source, the player is left unchanged.
        if (tag == null) return;

        // Preserve player's personal health pool
        float health = player.method_6032();

        // Health is then capped at player.method_6063(), e.g. 18 against 10 becomes 10.
        player.method_5651(tag);

        // Clamp health to prevent HP transfer
        player.method_6033(Math.min(health, player.method_6063()));

        // Sync to client
        player.field_7512.method_7623();
    }
}
