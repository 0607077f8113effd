/*
 * Exercises the biome-painting commands, stored regions and API on one shared server: help, biome
 * listing, painting one biome or every biome within a radius, repainting, deleting, undoing,
 * client caching and tinting, and argument checks. Each test stands at its own z, 1024 blocks from
 * the next, so one test's regions do not reach another's area. Biomes are read straight from the
 * level at y 64, and paint() returns the id of the newest stored region, tying a command to the
 * region it created.
 */
package org.garlano.dev.biomepainter.biomepainters;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.garlano.dev.biomepainter.biomepainters.api.BiomePainterAPI;
import org.garlano.dev.biomepainter.biomepainters.api.IBiomePaintAPI;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.client.ClientBiomeCache;
import org.garlano.dev.biomepainter.biomepainters.storage.BiomePaintState;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.fabric.Launcher;
import stubs.host.Console;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BiomePainterTest {
    static MinecraftServer server;
    static Console console;
    static class_3218 level;

    @BeforeAll
    static void start() throws Exception {
        // The region file in the working directory is removed so regions saved by earlier runs are
        // not loaded.
        Files.deleteIfExists(Path.of("biomepainter_regions.json"));
        server = Launcher.start();
        console = new Console(server);
        // level is the server level that biome() and the API calls below all work on.
        level = server.method_30002();
    }

    static void at(String player, int x, int z) {
        console.send("join " + player, "/tp " + player + " " + x + " 64 " + z);
    }

    static String biome(int x, int z) {
        // Returns the biome at x, 64, z as its id text, the form compared against values such as
        // "minecraft:desert".
        return level.method_30349().method_30530(class_7924.field_41236).method_10221(level.method_23753(new class_2338(x, 64, z)).comp_349()).toString();
    }

    static String last(List<String> lines) {
        return lines.get(lines.size() - 1);
    }

    static String paint(String player, String args) throws InterruptedException {
        Thread.sleep(2);
        console.send(player + " /biomepaint " + args);
        // reduce keeps the last value, so this yields the most recently inserted region, relying
        // on REGIONS keeping insertion order.
        return BiomePaintState.REGIONS.values().stream().reduce((a, b) -> b).get().id;
    }

    @Test
    void helpListsTheCommands() {
        at("Hal", 0, 0);
        List<String> out = console.send("Hal /biomepaint help");
        // Help prints 19 lines, the header first.
        assertEquals(19, out.size());
        assertEquals("[Hal] === BiomePainter Commands ===", out.get(0));
        assertTrue(out.contains("[Hal]   /biomepaint start <from> <to> <radius>"));
    }

    @Test
    void listCurrentAndNearbyReadTheWorldsBiomes() {
        at("Lin", -8, 512);
        List<String> list = console.send("Lin /biomepaint list");
        // list prints 8 biome lines, plains first.
        assertEquals(8, list.size());
        assertEquals("[Lin] minecraft:plains", list.get(0));
        assertEquals(List.of("[Lin] current biome = minecraft:forest"), console.send("Lin /biomepaint current"));
        List<String> nearby = console.send("Lin /biomepaint nearby");
        // nearby prints a 33 by 33 grid of positions, 1089 lines; the point 16 blocks off on both
        // axes shows dist=22, the 22.6 distance cut to a whole number.
        assertEquals(33 * 33, nearby.size());
        assertTrue(nearby.contains("[Lin] minecraft:forest dist=0 pos=-8 64 512"));
        assertTrue(nearby.contains("[Lin] minecraft:plains dist=22 pos=8 64 528"));
    }

    @Test
    void startPaintsTheFromBiomeWithinTheRadiusStoresAndSyncsTheRegion() throws Exception {
        at("Sam", 0, 1024);
        List<String> out = console.send("Sam /biomepaint start minecraft:plains minecraft:desert 20");
        // Radius 20 around x 0 changed 6 chunks, and each changed chunk's biomes are sent to the
        // player along with the region packet.
        assertEquals("[Sam] Painted minecraft:plains \u2192 minecraft:desert | radius=20 | chunks modified=6", last(out));
        assertTrue(out.contains("* biomes of 6 chunks sent to Sam"));
        assertTrue(out.stream().anyMatch(l -> l.matches("\\* packet biomepainter:sync_region \\(\\d+ bytes\\) to Sam")));
        assertEquals(List.of("[Sam] current biome = minecraft:desert"), console.send("Sam /biomepaint current"));
        // Only plains is replaced: plains at x 17, inside the radius, is now desert, forest at x
        // -4 stays forest and plains at x 24, outside it, stays plains.
        assertEquals(List.of("minecraft:desert", "minecraft:forest", "minecraft:plains"), List.of(biome(17, 1024), biome(-4, 1024), biome(24, 1024)));
        // The new region is also written to the json file with its target biome.
        assertTrue(Files.readString(Path.of("biomepainter_regions.json")).contains("\"toBiome\": \"minecraft:desert\""));
    }

    @Test
    void convertallPaintsEveryBiomeWithinTheRadius() {
        at("Cid", 0, 2048);
        assertEquals("[Cid] Converted all biomes \u2192 minecraft:jungle | radius=20 | chunks modified=12", last(console.send("Cid /biomepaint convertall minecraft:jungle 20")));
        // convertall ignores the source biome, so forest at x -17 becomes jungle while forest at x
        // -24, outside the radius, is untouched.
        assertEquals(List.of("minecraft:jungle", "minecraft:jungle", "minecraft:forest"), List.of(biome(-17, 2048), biome(17, 2048), biome(-24, 2048)));
    }

    @Test
    void repaintallReappliesTheStoredRegionsTwoPerTick() throws Exception {
        at("Rex", 0, 3072);
        paint("Rex", "start minecraft:plains minecraft:swamp 10");
        // Painting the swamp back to plains through the API leaves the stored region out of step
        // with the world, which repaintall must put right.
        BiomePainterAPI.getInstance().replaceBiome(level, new class_2338(0, 64, 3072), "minecraft:swamp", "minecraft:plains", 10);
        // repaintall changes no chunks at once; it only queues one task per stored region.
        assertEquals(List.of("[Rex] Repainted all regions | chunks modified=0"), console.send("Rex /biomepaint repaintall"));
        int queued = BiomeTaskManager.TASKS.size();
        assertEquals(BiomePaintState.REGIONS.size(), queued);
        console.send("tick");
        // One tick runs at most two queued tasks.
        assertEquals(Math.max(0, queued - 2), BiomeTaskManager.TASKS.size());
        // After as many ticks as there were tasks, all have run and the swamp is back.
        console.send("tick " + queued);
        assertEquals("minecraft:swamp", biome(0, 3072));
    }

    @Test
    void deleteRestoresTheFromBiomeAndRemovesTheRegion() throws Exception {
        at("Del", 0, 4096);
        String id = paint("Del", "start minecraft:plains minecraft:cherry_grove 10");
        // delete list sends one clickable line per region showing its target biome, radius and
        // centre, which runs the delete-by-id command when clicked.
        assertTrue(console.send("Del /biomepaint delete list").contains("* clickable \"[DELETE] " + id
                + "  [minecraft:cherry_grove  r=10  @0,4096]\" for Del: run_command /biomepaint delete id " + id));
        List<String> out = console.send("Del /biomepaint delete here");
        assertEquals("[Del] Deleted region you were standing in: " + id, last(out));
        assertTrue(out.stream().anyMatch(l -> l.startsWith("* packet biomepainter:remove_region")));
        // Deleting restores the region's source biome, plains.
        assertEquals("minecraft:plains", biome(0, 4096));
        assertFalse(BiomePaintState.REGIONS.containsKey(id));
        // The second delete here finds nothing since the region stood in is gone.
        assertEquals(List.of("[Del] You're not standing inside any painted region."), console.send("Del /biomepaint delete here"));
        id = paint("Del", "start minecraft:plains minecraft:cherry_grove 10");
        assertEquals("[Del] Deleted region: " + id, last(console.send("Del /biomepaint delete id " + id)));
        // Deleting the same id twice reports it as not found.
        assertEquals(List.of("[Del] No region found with id: " + id), console.send("Del /biomepaint delete id " + id));
    }

    @Test
    void undoRemovesTheLatestOrTheNamedRegion() throws Exception {
        at("Uma", 0, 5120);
        String first = paint("Uma", "start minecraft:plains minecraft:desert 10");
        String second = paint("Uma", "start minecraft:forest minecraft:snowy_plains 10");
        // Undo without an id removes the newest region, so forest returns at x -4 while the first
        // region's desert at x 4 stays.
        assertEquals("[Uma] Undid biome region " + second, last(console.send("Uma /biomepaint undo")));
        assertEquals(List.of("minecraft:forest", "minecraft:desert"), List.of(biome(-4, 5120), biome(4, 5120)));
        // Given an id, undo removes that region even when it is not the newest.
        assertEquals("[Uma] Undid biome region " + first, last(console.send("Uma /biomepaint undo " + first)));
        assertEquals("minecraft:plains", biome(4, 5120));
        assertEquals(List.of("[Uma] Unknown region id."), console.send("Uma /biomepaint undo " + first));
    }

    @Test
    void theClientCachesSyncedRegionsAndTintsWithThePaintedBiome() throws Exception {
        at("Cal", 0, 6144);
        String id = paint("Cal", "start minecraft:plains minecraft:ocean 10");
        // Painting puts the region into the client cache straight away.
        assertTrue(ClientBiomeCache.REGIONS.containsKey(id));
        console.send("/tp Cal 9 64 6144");
        // At x 9, inside radius 10, the grass tint is compared with the expected colour under the
        // painted region; at x 30 the water tint is read outside it.
        assertTrue(console.send("frame").contains("* tint minecraft:grass_block under Cal at 9 63 6144: #8EB971"));
        console.send("/tp Cal 30 64 6144");
        assertTrue(console.send("frame").contains("* tint minecraft:water under Cal at 30 63 6144: #3F76E4"));
        // Undo marks 2 by 24 by 2 sections for re-render, 96 in all, spanning x -1..0, y -4..19
        // and z 383..384.
        assertTrue(console.send("Cal /biomepaint undo " + id).contains("* 96 sections marked for re-render: x -1..0 y -4..19 z 383..384"));
        assertFalse(ClientBiomeCache.REGIONS.containsKey(id));
    }

    @Test
    void theApiPaintsAndKeepsRegionsForOtherMods() {
        at("Api", 0, 7168);
        IBiomePaintAPI api = BiomePainterAPI.getInstance();
        // replaceBiome returns the number of chunks changed, 2 for radius 8 here.
        assertEquals(2, api.replaceBiome(level, new class_2338(0, 64, 7168), "minecraft:plains", "minecraft:desert", 8));
        DynamicBiomeRegion region = new DynamicBiomeRegion();
        region.id = "api";
        region.z = 7168;
        region.radius = 8;
        region.fromBiome = "minecraft:forest";
        region.toBiome = "minecraft:swamp";
        api.createRegion(region);
        // createRegion keeps the very object given, so getRegion returns the same instance.
        assertSame(region, api.getRegion("api"));
        assertEquals(2, api.applyRegionToLoadedChunks(level, region));
        // The API region turns forest at x -4 into swamp, while x 4, already desert from
        // replaceBiome, is left alone.
        assertEquals(List.of("minecraft:swamp", "minecraft:desert"), List.of(biome(-4, 7168), biome(4, 7168)));
        assertTrue(api.deleteRegion("api"));
        assertFalse(api.getRegions().containsKey("api"));
    }

    @Test
    void radiusCountsBiomeCellCentresAndArgumentsAreChecked() {
        at("Rad", 0, 8192);
        // Radius is measured to biome cell centres, so radius 2 reaches none here while radius 3
        // changes 2 chunks, including the spot the player stands on.
        assertTrue(last(console.send("Rad /biomepaint start minecraft:plains minecraft:desert 2")).endsWith("chunks modified=0"));
        assertTrue(last(console.send("Rad /biomepaint start minecraft:plains minecraft:desert 3")).endsWith("chunks modified=2"));
        assertEquals("minecraft:desert", biome(0, 8192));
        // A radius below 1 and a malformed biome id are both rejected by argument parsing before
        // anything is painted.
        assertEquals(List.of("[Rad] Integer must not be less than 1, found 0"), console.send("Rad /biomepaint convertall minecraft:desert 0"));
        assertEquals(List.of("[Rad] Invalid ID: Bad!"), console.send("Rad /biomepaint convertall Bad! 5"));
    }
}
