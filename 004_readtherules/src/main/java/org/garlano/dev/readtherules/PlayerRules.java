/*
 * Keeps the set of player UUIDs that have accepted the rules, persisted as a JSON array of strings
 * in a file in the config directory. load fills the in-memory set from that file, hasAccepted
 * queries it, and accept adds to it and rewrites the whole file when the set changes.
 */
package org.garlano.dev.readtherules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraftforge.fml.loading.FMLPaths;

public class PlayerRules {

    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("readtherules-players.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Set<UUID> ACCEPTED = new HashSet<>();

    /**
     * A missing file leaves the set as is. A file that fails to read or parse is printed and
     * likewise leaves the set untouched, because clear runs only after a non-null array is parsed.
     */
    public static void load() {
        if (!Files.exists(FILE)) return;

        try {
            String json = Files.readString(FILE);
            String[] arr = GSON.fromJson(json, String[].class);

            if (arr != null) {
                ACCEPTED.clear();
                for (String s : arr) {
                    try {
                        ACCEPTED.add(UUID.fromString(s));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace(); // skip only this entry; the others stay accepted
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the full set each time, replacing the previous file; on an I/O failure the error is
     * printed and the in-memory set still holds the new UUID.
     */
    private static void save() {
        try {
            String[] arr = ACCEPTED.stream()
                    .map(UUID::toString)
                    .toArray(String[]::new);

            Files.writeString(FILE, GSON.toJson(arr));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean hasAccepted(UUID uuid) {
        return ACCEPTED.contains(uuid);
    }

    public static void accept(UUID uuid) {
        // Set.add returns false for a duplicate, so repeat accepts skip the disk write.
        if (ACCEPTED.add(uuid)) {
            save();
        }

    }
}
