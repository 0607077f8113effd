/*
 * Tests the rules command on a shared server in a temporary run directory: the default config,
 * paged /rules output with clickable navigation, accepting and the saved list of accepted players,
 * join reminders, reload for operators and the console, and turning & codes into text styles. Page
 * output is compared line by line, including the blank lines around each page. The restart test
 * starts a separate JVM twice in one directory.
 */
package org.garlano.dev.readtherules;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.forge.Launcher;
import stubs.host.Console;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ReadTheRulesTest {
    static Path dir;
    static Path config;
    static Console console;

    @BeforeAll
    static void start() throws Exception {
        dir = Files.createTempDirectory("readtherules");
        System.setProperty("host.runDir", dir.toString());
        // The server config written on first start, read and rewritten by the tests.
        config = dir.resolve("serverconfig/readtherules-server.toml");
        console = new Console(Launcher.start());
    }

    private static String nav(String player, int from, int to) {
        // Builds the expected clickable line: to above from gives the Next link, otherwise Prev;
        // nav(p, 2, 1) gives the Prev link running /rules 1.
        return "* clickable \"" + (to > from ? "§aNext »" : "§e« Prev ") + "\" for " + player + ": run_command /rules " + to;
    }

    @Test
    void firstStartWritesTheDefaultRulesAndColourKey() throws Exception {
        String toml = Files.readString(config);
        assertTrue(toml.contains("[Rules]") && toml.contains("#Server Rules (supports & color codes)"), toml);
        // Defaults are stored with & codes, which are turned into styles on display, so the shown
        // rule lines carry no codes.
        assertTrue(toml.contains("\"&6&l0. Spirit of the Rules\",") && toml.contains("\"&fContact staff if you need assistance.\""), toml);
        assertTrue(toml.contains("[ColorKey]") && toml.contains("\"&0 = Black\",") && toml.contains("\"&r = Reset\""), toml);
    }

    @Test
    void rulesShowsTheFirstPageWithANextLink() {
        console.send("join Ann");
        // Page one of ten has only a Next link, framed by blank lines.
        assertEquals(List.of("[Ann] ", "[Ann] §6§l----- Rules (1/10) -----", "[Ann] ", "[Ann] 0. Spirit of the Rules",
                "[Ann] These rules are not exhaustive. All players are expected to act in good faith.",
                "[Ann] Any attempt to bypass rules or use 'malicious compliance' to harm the community",
                "[Ann] will still be treated as a violation.", "[Ann] ", "[Ann] §aNext »", nav("Ann", 1, 2), "[Ann] "),
                console.send("Ann /rules"));
    }

    @Test
    void rulesPageShowsThatPageAndClampsToTheLast() {
        console.send("join Ben");
        List<String> out = console.send("Ben /rules 2");
        // subList(1, 4) skips the leading blank line.
        assertEquals(List.of("[Ben] §6§l----- Rules (2/10) -----", "[Ben] ", "[Ben] 1. General Rules"), out.subList(1, 4));
        // A middle page joins both links with a grey separator, each with its own click action.
        assertTrue(out.containsAll(List.of("[Ben] §e« Prev §7| §aNext »", nav("Ben", 2, 1), nav("Ben", 2, 3))), out.toString());
        // A page past the end shows the last page, 10, with only a Prev link.
        out = console.send("Ben /rules 99");
        assertTrue(out.containsAll(List.of("[Ben] §6§l----- Rules (10/10) -----", "[Ben] 9. Administration", "[Ben] §e« Prev ", nav("Ben", 10, 9))), out.toString());
        assertFalse(out.toString().contains("Next"));
        // Page 0 is rejected by the argument parser, and the console cannot run /rules without a
        // player.
        assertEquals(List.of("[Ben] Integer must not be less than 1, found 0"), console.send("Ben /rules 0"));
        assertEquals(List.of("[Server] A player is required to run this command here"), console.send("/rules"));
    }

    @Test
    void acceptSavesThePlayerClearsTitlesAndWelcomes() throws Exception {
        console.send("join Cid");
        // Accepting clears the player's titles before the welcome, in that order.
        assertEquals(List.of("* packet ClientboundClearTitlesPacket[resetTimes=true] to Cid", "[Cid] You have accepted the rules. Welcome!"),
                console.send("Cid /rules accept"));
        String uuid = console.player("Cid").getUUID().toString();
        // The accepted player's UUID is saved in the players json under config.
        assertTrue(Files.readString(dir.resolve("config/readtherules-players.json")).contains(uuid));
    }

    @Test
    void joiningRemindsOnlyPlayersWhoHaveNotAccepted() {
        assertTrue(console.send("join Dan").contains("[Dan] [Rules] Use /rules to read and accept."));
        console.send("Dan /rules accept", "leave Dan");
        // Once accepted, joining sends that player nothing.
        assertFalse(console.send("join Dan").stream().anyMatch(l -> l.startsWith("[Dan]")));
    }

    @Test
    void acceptedPlayersAreStillKnownAfterARestart() throws Exception {
        Path run = Files.createTempDirectory("readtherules-restart");
        // The accept from the first run must still hold in the second, which starts in the same
        // directory.
        assertTrue(run(run, "join Eve\nEve /rules accept\n").contains("[Eve] [Rules] Use /rules to read and accept."));
        String second = run(run, "join Eve\njoin Fay\n");
        assertFalse(second.contains("[Eve] [Rules]"), second);
        assertTrue(second.contains("[Fay] [Rules] Use /rules to read and accept."), second);
    }

    private static String run(Path dir, String input) throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "stubs.forge.Launcher").directory(dir.toFile()).redirectError(new File("/dev/null")).start();
        p.getOutputStream().write(input.getBytes());
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        return out;
    }

    @Test
    void reloadRereadsTheRulesForOpsAndTheConsoleOnly() throws Exception {
        String original = Files.readString(config);
        console.send("join Gus");
        // A new config of six rule entries, which shows as two pages, written without reloading.
        Files.writeString(config, "[Rules]\nrules = [\"\", \"&cNo griefing\", \"\", \"\", \"&aBe kind\", \"\"]\n[ColorKey]\ncolorKey = [\"&c = Red\"]\n");
        // For a non-operator "reload" is read as a page number and rejected, and the old ten pages
        // still show.
        assertEquals(List.of("[Gus] Invalid integer 'reload'"), console.send("Gus /rules reload"));
        assertTrue(console.send("Gus /rules").contains("[Gus] §6§l----- Rules (1/10) -----"));
        console.send("/op Gus");
        // As operator the reload rereads the file, so the two-page rules appear.
        assertEquals(List.of("[Gus] Reloading!", "[Gus] §aRules config reloaded from disk."), console.send("Gus /rules reload"));
        List<String> out = console.send("Gus /rules");
        assertTrue(out.containsAll(List.of("[Gus] §6§l----- Rules (1/2) -----", "[Gus] No griefing", nav("Gus", 1, 2))), out.toString());
        assertTrue(console.send("Gus /rules 2").contains("[Gus] Be kind"));
        // A single empty rule still gives one page, holding only blank lines.
        Files.writeString(config, "[Rules]\nrules = [\"\"]\n[ColorKey]\ncolorKey = []\n");
        assertEquals(List.of("[Server] Reloading!", "[Server] §aRules config reloaded from disk."), console.send("/rules reload"));
        assertEquals(List.of("[Gus] ", "[Gus] §6§l----- Rules (1/1) -----", "[Gus] ", "[Gus] ", "[Gus] "), console.send("Gus /rules"));
        // Writes back the original file, then runs /reload.
        Files.writeString(config, original);
        console.send("/reload");
    }

    @Test
    void colourCodesBecomeStyles() {
        // The input covers a colour, bold, italic, an uppercase R, the unknown code &z and a lone
        // trailing &.
        MutableComponent text = ColorUtil.parse("plain&6&lGold bold&oand italic&Rreset &zodd&9blue&");
        List<Component> parts = text.getSiblings();
        // Every code is dropped from the text except the trailing &, which has nothing after it.
        assertEquals("plainGold boldand italicreset oddblue&", text.getString());
        assertEquals(List.of("plain", "Gold bold", "and italic", "reset ", "odd", "blue&"), parts.stream().map(Component::getString).toList());
        Style gold = parts.get(1).getStyle(), italic = parts.get(2).getStyle(), reset = parts.get(3).getStyle(), blue = parts.get(5).getStyle();
        assertEquals(List.of(0xFFAA00, true, false), List.of(gold.getColor(), gold.isBold(), gold.isItalic()));
        // Styles add up: the italic part keeps the gold colour and bold set before it.
        assertEquals(List.of(0xFFAA00, true, true), List.of(italic.getColor(), italic.isBold(), italic.isItalic()));
        // Uppercase &R resets to the empty style, and the unknown &z is dropped without changing
        // it.
        assertEquals(Style.EMPTY, reset);
        assertEquals(reset, parts.get(4).getStyle());
        // &9 sets blue with bold off, since the reset came before it.
        assertEquals(List.of(0x5555FF, false), List.of(blue.getColor(), blue.isBold()));
    }
}
