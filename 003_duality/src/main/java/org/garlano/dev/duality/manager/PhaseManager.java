/*
 * Alternates which Role is active. tick counts server ticks, and once PHASE_LENGTH is reached swap
 * saves each active player's state and flips CURRENT. Each newly active player then loads the
 * state saved under its online counterpart's UUID. Finally every inactive paired player is
 * isolated and every active one is restored. CURRENT starts at D each time the class loads.
 */
package org.garlano.dev.duality.manager;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.garlano.dev.duality.data.PairData;
import org.garlano.dev.duality.data.Role;

public class PhaseManager {

    public static Role CURRENT = Role.D;
    private static int timer = 0;

    /**
     * Set in Duality.onInitialize; if it stays 0, the check after timer++ passes on every tick and
     * the phase swaps every tick.
     */
    public static int PHASE_LENGTH;

    public static void tick(MinecraftServer server) {
        timer++;

        if (timer >= PHASE_LENGTH) {
            swap(server);
            timer = 0;
        }
    }

    private static void swap(MinecraftServer server) {

        // Save currently active players
        for (class_3222 player : server.method_3760().method_14571()) {

            PairData data = PairManager.get(server, player.method_5667());
            if (data == null) continue;

            if (isActive(data.role)) {
                SwapManager.saveState(player);
            }
        }

        // Flip active side
        CURRENT = CURRENT == Role.D ? Role.N : Role.D;

        // Load state from counterpart
        for (class_3222 player : server.method_3760().method_14571()) {

            PairData data = PairManager.get(server, player.method_5667());
            if (data == null) continue;

            if (!isActive(data.role)) continue;

            class_3222 counterpart = findCounterpart(server, data);
            // A counterpart who is offline or unpaired is not found, so loadState is skipped and
            // this player keeps its own state.
            if (counterpart == null) continue;

            SwapManager.loadState(player, counterpart.method_5667());
        }

        updatePlayers(server);
    }

    private static class_3222 findCounterpart(
            MinecraftServer server,
            PairData data
    ) {

        for (class_3222 player : server.method_3760().method_14571()) {

            PairData other = PairManager.get(server, player.method_5667());
            if (other == null) continue;

            // The first online player sharing pairId with the opposite role wins; the scan is
            // linear in online players on every call.
            if (other.pairId == data.pairId && other.role != data.role) {
                return player;
            }
        }

        return null;
    }

    private static void updatePlayers(MinecraftServer server) {
        for (class_3222 p : server.method_3760().method_14571()) {
            updatePlayer(server, p);
        }
    }

    public static void updatePlayer(MinecraftServer server, class_3222 player) {

        PairData data =
                PairManager.get(server, player.method_5667());

        if (data == null) return;

        if (isActive(data.role)) {
            IsolationManager.restore(player);
        } else {
            IsolationManager.isolate(player);
        }
    }

    public static boolean isActive(Role role) {
        return CURRENT == role;
    }
}
