/*
 * Toggles a player between two states: isolate sends them to the configured isolation point and
 * sets four flags, and restore clears the same flags.
 */
package org.garlano.dev.duality.manager;

import net.minecraft.class_1934;
import net.minecraft.class_3222;

import org.garlano.dev.duality.config.DualityConfig;

public class IsolationManager {
    public static void isolate(class_3222 player) {
        player.method_7336(class_1934.field_9216);

        player.method_5859(
                DualityConfig.ISOLATION_X,
                DualityConfig.ISOLATION_Y,
                DualityConfig.ISOLATION_Z
        );

        player.method_18800(0,0,0);

        player.method_5875(true);
        player.method_5648(true);
        player.method_5684(true);
        player.method_5803(true);
    }

    public static void restore(class_3222 player) {
        // restore leaves the player's position unchanged; it only calls method_7336 with
        // field_9215 and clears the four flags that isolate set.
        player.method_7336(class_1934.field_9215);

        player.method_5875(false);
        player.method_5648(false);
        player.method_5684(false);
        player.method_5803(false);
    }
}
