/*
 * Checks that regions saved in the json file are loaded at start, applied to chunks as they load
 * and sent to a joining player, that undo removes them and rewrites the file, and that a
 * data-generation run writes nothing. One saved region uses "*" as its source biome, which
 * converts every biome within its radius.
 */
package org.garlano.dev.biomepainter.biomepainters;

import org.garlano.dev.biomepainter.biomepainters.client.ClientBiomeCache;
import org.junit.jupiter.api.Test;
import stubs.fabric.Launcher;
import stubs.host.Console;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PersistenceTest {
    @Test
    void savedRegionsApplyToLoadingChunksAndReachJoiningPlayers() throws Exception {
        Path file = Path.of("biomepainter_regions.json");
        // region_1 turns plains into desert within 10 of 0,0; region_0, with source "*", turns
        // everything into jungle within 4 of -8,8.
        Files.writeString(file, "{\"region_1\": {\"id\": \"region_1\", \"x\": 0, \"y\": 64, \"z\": 0, \"radius\": 10,"
                + " \"fromBiome\": \"minecraft:plains\", \"toBiome\": \"minecraft:desert\", \"biomes\": [\"minecraft:desert\"]},"
                + " \"region_0\": {\"id\": \"region_0\", \"x\": -8, \"y\": 64, \"z\": 8, \"radius\": 4,"
                + " \"fromBiome\": \"*\", \"toBiome\": \"minecraft:jungle\", \"biomes\": [\"minecraft:jungle\"]}}");
        Console console = new Console(Launcher.start());
        List<String> out = console.send("join Pat");
        assertEquals(4, out.stream().filter("* biomes of 1 chunks sent to Pat"::equals).count()); // 2 for the convertall region_0
        assertTrue(out.stream().anyMatch(l -> l.startsWith("* packet biomepainter:sync_region")));
        // The joining player's client cache holds the saved region.
        assertTrue(ClientBiomeCache.REGIONS.containsKey("region_1"));
        assertEquals(List.of("[Pat] current biome = minecraft:desert"), console.send("Pat /biomepaint current"));
        // The first undo reports region_1 as its fourth line; the next removes region_0.
        assertEquals("[Pat] Undid biome region region_1", console.send("Pat /biomepaint undo").get(3));
        assertTrue(console.send("Pat /biomepaint undo").contains("[Pat] Undid biome region region_0"));
        // With both regions undone the file holds an empty object.
        assertEquals("{}", Files.readString(file));
    }

    @Test
    void dataGenerationRunsTheDatagenEntrypoint() throws Exception {
        Path out = Files.createTempDirectory("datagen");
        System.setProperty("host.data", out.toString());
        Launcher.main(new String[0]);
        System.clearProperty("host.data");
        // The datagen entrypoint runs but leaves the output directory empty.
        assertEquals(0, out.toFile().list().length);
    }
}
