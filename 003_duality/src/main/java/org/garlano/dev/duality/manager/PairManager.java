/*
 * Gives each newly seen player a Role and a five-digit pair number, and records it in a storage
 * object fetched under the key duality_pairs. New players alternate: one draws a fresh random
 * number as Role.D, and the next reuses that number as Role.N. Each public method calls load
 * first, which keeps the cached storage unless a different server object is passed. reset clears
 * all records so pairing starts over.
 */
package org.garlano.dev.duality.manager;

import java.util.Random;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.garlano.dev.duality.Duality;
import org.garlano.dev.duality.data.PairData;
import org.garlano.dev.duality.data.PairStorage;
import org.garlano.dev.duality.data.Role;

public class PairManager {

    private static final Random RANDOM = new Random();
    private static PairStorage storage;
    private static MinecraftServer storageServer;

    public static void handleJoin(MinecraftServer server, class_3222 player) {
        load(server);

        UUID uuid = player.method_5667();

        // Returning players keep their record, and the D/N alternation does not advance for them.
        if (storage.players.containsKey(uuid)) return;

        Role role;
        int pairId;

        if (storage.nextIsD) {
            role = Role.D;
            // nextInt(90000) yields 0 to 89999, so ids run from 10000 to 99999; a draw of 2345
            // gives 12345, which the next new player then gets as Role.N.
            pairId = 10000 + RANDOM.nextInt(90000);
            storage.lastDNumber = pairId;
        } else {
            role = Role.N;
            pairId = storage.lastDNumber;
        }

        storage.nextIsD = !storage.nextIsD;

        PairData data = new PairData(uuid, role, pairId);
        storage.players.put(uuid, data);

        storage.method_80();

        Duality.LOGGER.info("Assigned {}{} to {}",
                role, pairId, player.method_7334().getName());
    }

    /**
     * Returns null for a player who has not joined since the last reset.
     */
    public static PairData get(MinecraftServer server, UUID uuid) {
        load(server);
        return storage.players.get(uuid);
    }

    private static void load(MinecraftServer server) {
        // A new server (another world) loads its own storage
        if (storage != null && storageServer == server) return;
        storageServer = server;

        var manager =
                server.method_30002().method_17983();

        storage = manager.method_17924(
                PairStorage.FACTORY,
                "duality_pairs"
        );
    }

    public static void reset(MinecraftServer server) {
        load(server);

        storage.players.clear();
        // With nextIsD true, the next new player starts a fresh pair, and -1 marks that no number
        // has been drawn yet.
        storage.nextIsD = true;
        storage.lastDNumber = -1;

        storage.method_80();

        // Drop the cached reference and fetch it again
        storage = null;

        // Because storage is now null, load fetches the storage again even for the same server.
        load(server);
    }
}
