/*
 * Saved pairing state: the per-player map plus two counters, written to and read back from an NBT
 * compound through FACTORY.
 */
package org.garlano.dev.duality.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_4284;
import net.minecraft.class_7225;

public class PairStorage extends class_18 {

    public final Map<UUID, PairData> players = new HashMap<>();
    public boolean nextIsD = true;
    public int lastDNumber = -1;

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {

        // Entries are keyed player_0, player_1 and so on in map iteration order, and count records
        // how many there are so load can walk the same keys.
        int i = 0;

        for (PairData data : players.values()) {

            class_2487 entry = new class_2487();

            entry.method_25927("uuid", data.uuid);
            entry.method_10582("role", data.role.name());
            entry.method_10569("pairId", data.pairId);

            nbt.method_10566("player_" + i, entry);
            i++;
        }

        nbt.method_10569("count", i);
        nbt.method_10556("nextIsD", nextIsD);
        nbt.method_10569("lastDNumber", lastDNumber);

        return nbt;
    }

    public static PairStorage load(class_2487 nbt, class_7225.class_7874 lookup) {

        PairStorage state = new PairStorage();

        int count = nbt.method_10550("count");

        for (int i = 0; i < count; i++) {

            class_2487 entry = nbt.method_10562("player_" + i);

            UUID uuid = entry.method_25926("uuid");
            // Role.valueOf throws IllegalArgumentException if the stored name is not D or N, so
            // renaming an enum constant breaks older saves.
            Role role = Role.valueOf(entry.method_10558("role"));
            int pairId = entry.method_10550("pairId");

            // The map key is the stored uuid, so duplicate entries collapse to the last one read.
            state.players.put(uuid, new PairData(uuid, role, pairId));
        }

        state.nextIsD = nbt.method_10577("nextIsD");
        state.lastDNumber = nbt.method_10550("lastDNumber");

        return state;
    }

    /**
     * Pairs the no-argument constructor for fresh state with load for saved state, plus
     * class_4284.field_19212.
     */
    public static final class_18.class_8645<PairStorage> FACTORY =
            new class_18.class_8645<>(
                    PairStorage::new,
                    PairStorage::load,
                    class_4284.field_19212
            );
}
