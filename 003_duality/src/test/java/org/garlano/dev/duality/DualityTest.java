/*
 * Tests pairing of joining players into D and N sides on one shared server configured for
 * one-minute phases, an isolation point of 100000 on each axis and hidden system messages. Roles
 * alternate as players join; the inactive side of a pair is a spectator parked at the isolation
 * point with no gravity, invisible, invulnerable and silent. Every test starts with all players
 * gone and pairs reset. The restart test runs the launcher as a separate JVM in a temporary
 * directory to check the config file and saved pairs.
 */
package org.garlano.dev.duality;

import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.garlano.dev.duality.data.PairData;
import org.garlano.dev.duality.data.Role;
import org.garlano.dev.duality.manager.PairManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import stubs.fabric.Launcher;
import stubs.host.Console;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DualityTest {
    /**
     * The tail of a "list" line for an isolated player, followed by its health.
     */
    static final String ISOLATED = " at 100000.0 100000.0 100000.0 motion 0.0 0.0 0.0 no_gravity invisible invulnerable silent health ";
    static MinecraftServer server;
    static Console console;

    @BeforeAll
    static void start() throws Exception {
        // Reverse sorting puts every path before its parent, so files and subdirectories go before
        // the directory holding them; a missing world directory is ignored.
        try (var files = Files.walk(Path.of("world"))) {
            files.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
        } catch (java.nio.file.NoSuchFileException ignored) {
        }
        Files.createDirectories(Path.of("config"));
        // A one-minute phase is the 1200 ticks the phase test runs.
        Files.writeString(Path.of("config/duality.properties"), "phase_minutes=1\nisolation=100000,100000,100000\nhide_messages=true\n");
        server = Launcher.start();
        console = new Console(server);
    }

    @BeforeEach
    void noPlayersNoPairs() {
        // The player list is copied because leaving removes entries from it during the loop.
        for (ServerPlayer p : List.copyOf(server.getPlayerList().getPlayers())) console.send("leave " + p.getName().getString());
        console.send("/dualityreset");
    }

    private static ServerPlayer p(String name) {
        return console.player(name);
    }

    private static String list(String name) {
        return console.send("list").stream().filter(l -> l.contains(" " + name + " at ")).findFirst().orElseThrow();
    }

    /** Joins a D/N pair; returns {active, inactive}. */
    private static String[] pair(String a, String b) {
        console.send("join " + a, "join " + b);
        // The spectator is the inactive one, so the returned order comes from game mode, not from
        // join order.
        return p(a).isSpectator() ? new String[]{b, a} : new String[]{a, b};
    }

    @Test
    void configIsCreatedWithDefaultsAndReadOnEveryStartAndPairsSurviveARestart() throws Exception {
        Path dir = Files.createTempDirectory("duality");
        String[] first = run(dir, "join Amy\njoin Ben\n");
        // The first run assigns a five-digit pair id, D to the first joiner and N with the same
        // number to the second, logged to stderr.
        Matcher m = Pattern.compile("Assigned D(\\d{5}) to Amy").matcher(first[1]);
        assertTrue(m.find(), first[1]);
        assertTrue(first[1].contains("Assigned N" + m.group(1) + " to Ben"), first[1]);
        assertTrue(first[0].contains("* teleport Ben to 100000.0 100000.0 100000.0"), first[0]);
        String config = Files.readString(dir.resolve("config/duality.properties"));
        // The first run wrote the defaults, including a 10-minute phase.
        for (String line : List.of("phase_minutes=10", "isolation=100000,100000,100000", "hide_messages=true")) assertTrue(config.contains(line), config);
        // The changed isolation point and message flag show whether the file is reread on the next
        // start.
        Files.writeString(dir.resolve("config/duality.properties"), config.replace("isolation=100000,100000,100000", "isolation=5,70,-5").replace("hide_messages=true", "hide_messages=false"));
        String[] second = run(dir, "join Ben\njoin Amy\n");
        // On the second run the saved N player is isolated at the new point while the D player
        // stays put and no new ids are assigned, so the pair survived; join messages now appear
        // since hiding is off.
        assertTrue(second[0].contains("* teleport Ben to 5.0 70.0 -5.0"), second[0]);
        assertFalse(second[0].contains("teleport Amy"), second[0]);
        assertTrue(second[0].contains("Amy joined the game") && !first[0].contains("joined"), second[0]);
        assertFalse(second[1].contains("Assigned"), second[1]);
    }

    private static String[] run(Path dir, String input) throws Exception {
        File err = dir.resolve("err.txt").toFile();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "stubs.fabric.Launcher").directory(dir.toFile()).redirectError(err).start();
        p.getOutputStream().write(input.getBytes());
        p.getOutputStream().close();
        // Output is read to the end before waitFor, so the child cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        return new String[]{out, Files.readString(err.toPath())};
    }

    @Test
    void joiningPlayersArePairedAlternatelyAndTheInactiveSideIsIsolated() {
        String[] ai = pair("Ann", "Bob");
        assertFalse(p(ai[0]).isSpectator());
        // The active player stays at spawn, 0.5 64 0.5, at full health.
        assertTrue(list(ai[0]).endsWith(" at 0.5 64.0 0.5 motion 0.0 0.0 0.0 health 20.0"), list(ai[0]));
        assertTrue(list(ai[1]).endsWith(ISOLATED + "20.0 spectator"), list(ai[1]));
        pair("Cat", "Dan");
        PairData ann = data("Ann"), bob = data("Bob"), cat = data("Cat"), dan = data("Dan");
        assertEquals(List.of(Role.D, Role.N, Role.D, Role.N), List.of(ann.role, bob.role, cat.role, dan.role));
        // A pair id lies in 10000..99999, is shared within a pair and differs between pairs.
        assertTrue(ann.pairId >= 10000 && ann.pairId <= 99999 && ann.pairId == bob.pairId && cat.pairId == dan.pairId && ann.pairId != cat.pairId);
        // Both pairs run on the same phase: the two D players share one state and the two N
        // players the other.
        assertEquals(p("Ann").isSpectator(), p("Cat").isSpectator());
        assertEquals(p("Bob").isSpectator(), p("Dan").isSpectator());
    }

    private static PairData data(String name) {
        return PairManager.get(server, p(name).getUUID());
    }

    @Test
    void afterAPhaseTheSidesFlipAndTheNewlyActiveTakeTheirCounterpartsPlaceButKeepTheirHealth() {
        String[] ai = pair("Eve", "Fay");
        console.send("/tp " + ai[0] + " 10 64 20");
        console.send("/give " + ai[0] + " minecraft:redstone 5");
        p(ai[1]).setHealth(7);
        List<String> out = console.send("tick 1200");
        // At the flip the newly active player receives the previous active player's inventory.
        assertTrue(out.contains("* packet inventory_content [5 minecraft:redstone] to " + ai[1]), out.toString());
        assertTrue(p(ai[0]).isSpectator());
        assertTrue(list(ai[0]).endsWith(ISOLATED + "20.0 spectator"), list(ai[0]));
        // The newly active player takes the other's place at 10 64 20 but keeps its own health of
        // 7.
        assertTrue(list(ai[1]).endsWith(" at 10.0 64.0 20.0 motion 0.0 0.0 0.0 health 7.0"), list(ai[1]));
        assertEquals(5, p(ai[1]).getInventory().items.get(0).getCount());
    }

    @Test
    void dualityResetNeedsPermissionLevelFourAndClearsThePairs() {
        String[] ai = pair("Gus", "Hal");
        // Without permission level four the command is unknown to the inactive player.
        assertEquals(List.of("[" + ai[1] + "] Unknown or incomplete command, see below for error"), console.send(ai[1] + " /dualityreset"));
        // The inactive player's chat reaches nobody.
        assertEquals(List.of(), console.send(ai[1] + " psst"));
        assertEquals(List.of("[Server] Duality pairs reset."), console.send("/dualityreset"));
        // After the reset that player's chat reaches the other.
        assertTrue(console.send(ai[1] + " psst").contains("[" + ai[0] + "] <" + ai[1] + "> psst"));
    }

    @Test
    void chatFromTheInactiveSideReachesNobodyAndFromTheActiveSideEveryone() {
        String[] ai = pair("Ida", "Jon");
        assertEquals(List.of(), console.send(ai[1] + " hello?"));
        List<String> out = console.send(ai[0] + " hi all");
        assertTrue(out.contains("[" + ai[0] + "] <" + ai[0] + "> hi all") && out.contains("[" + ai[1] + "] <" + ai[0] + "> hi all"), out.toString());
    }

    @Test
    void systemMessagesAboutJoiningLeavingAdvancementsAndSleepingAreHidden() {
        assertTrue(console.send("join Kim", "join Lea").stream().noneMatch(l -> l.contains("joined")));
        assertTrue(console.send("leave Lea").stream().noneMatch(l -> l.contains("left")));
        for (String text : List.of("Kim has made the advancement [Stone Age]", "1/2 players sleeping", "Skipping the night")) {
            // Advancement and sleeping broadcasts are hidden, while other system messages still
            // reach players.
            assertEquals(List.of(), broadcast(text));
        }
        assertTrue(broadcast("Server restarts in 5 minutes").contains("[Kim] Server restarts in 5 minutes"));
    }

    private static List<String> broadcast(String text) {
        // Taking the line count first returns only the lines this broadcast produced.
        int from = stubs.host.Host.lines.size();
        server.method_3760().method_43512(class_2561.method_43470(text), p -> class_2561.method_43470(text), false);
        return stubs.host.Host.lines.subList(from, stubs.host.Host.lines.size());
    }

    @Test
    void latencyUpdatesRemoveTheOtherPhasesPlayersFromEachList() {
        String[] ai = pair("Max", "Ned");
        List<String> out = console.send("tick");
        // Each tick sends each side a player-info removal for the other side's player.
        assertTrue(out.contains("* packet player_info_remove [" + p(ai[1]).getUUID() + "] to " + ai[0]), out.toString());
        assertTrue(out.contains("* packet player_info_remove [" + p(ai[0]).getUUID() + "] to " + ai[1]), out.toString());
    }
}
