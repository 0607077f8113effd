/*
 * Checks the teleport request commands through the console, where a line starting with a player
 * name runs the command as that player and a bare command runs as the server. Each test joins two
 * new players because players stay from earlier tests. The first player stays at its join position
 * and the second is moved to 10 64 20, so every teleport shows which way the request went.
 */
package org.garlano.dev.tpautilities.TpaUtilities;

import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.host.Console;
import stubs.host.Host;
import stubs.neoforge.Launcher;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TpaUtilitiesTest {
    static MinecraftServer server;
    static Console console;

    @BeforeAll
    static void start() throws Exception {
        server = Launcher.start();
        console = new Console(server);
    }

    private static List<String> join(String a, String b) {
        return console.send("join " + a, "join " + b, "/tp " + b + " 10 64 20");
    }

    @Test
    void tpaTeleportsTheRequesterToTheAcceptingPlayer() {
        join("Alice", "Bob");
        List<String> out = console.send("Alice /tpa Bob");
        // The target is told first, the request sound plays at the target's block position, and
        // then the requester gets confirmation.
        assertEquals(List.of("[Bob] Alice wants to teleport to you. Use /tpaccept or /tpadeny.",
                "* sound minecraft:block.amethyst_block.break at 10 64 20", "[Alice] Teleport request sent to Bob!"), out);
        out = console.send("Bob /tpaccept");
        // Accepting a /tpa moves the requester to the target's exact position.
        assertEquals(List.of("* teleport Alice to 10.0 64.0 20.0", "[Alice] Bob has accepted your teleport request!",
                "[Bob] You have accepted the teleport request from Alice.", "* sound minecraft:entity.ender_eye.death at 10 64 20"), out);
    }

    @Test
    void tpahereTeleportsTheAcceptingPlayerToTheRequester() {
        join("Ann", "Ben");
        assertTrue(console.send("Ann /tpahere Ben").contains("[Ben] Ann wants you to teleport to them. Use /tpaccept or /tpadeny."));
        // With /tpahere the accepting target moves to the requester at 0.5 64 0.5 instead.
        assertEquals("* teleport Ben to 0.5 64.0 0.5", console.send("Ben /tpaccept").get(0));
    }

    @Test
    void tpadenyTellsBothAndNobodyMoves() {
        join("Amy", "Bea");
        console.send("Amy /tpa Bea");
        // Denial tells both players, plays a sound at the requester's block and moves no one.
        assertEquals(List.of("[Amy] Bea has denied your teleport request.", "[Bea] You have denied the teleport request from Amy.",
                "* sound minecraft:entity.villager.no at 0 64 0"), console.send("Bea /tpadeny"));
        assertEquals(0.5, console.player("Amy").getX());
    }

    @Test
    void tpacancelWithdrawsTheSendersRequests() {
        join("Abe", "Bob2");
        console.send("Abe /tpa Bob2");
        // Cancelling clears the request, so the target has nothing left to accept.
        assertEquals(List.of("[Abe] Your pending teleport requests have been cancelled."), console.send("Abe /tpacancel"));
        assertEquals(List.of("[Bob2] You have no pending teleport request to accept."), console.send("Bob2 /tpaccept"));
    }

    @Test
    void tpalockTogglesWhetherRequestsAreAccepted() {
        join("Al", "Bo");
        assertEquals(List.of("[Bo] Teleport requests are now blocked."), console.send("Bo /tpalock"));
        assertEquals(List.of("[Al] This player does not accept teleport here requests."), console.send("Al /tpahere Bo"));
        assertEquals(List.of("[Bo] Teleport requests are enabled again."), console.send("Bo /tpalock"));
        // Unlocking restores requests; the confirmation is the third line, after the target's
        // message and the sound.
        assertEquals("[Al] Teleport request sent to Bo!", console.send("Al /tpahere Bo").get(2));
    }

    @Test
    void anUnansweredRequestExpiresAfterSixtySeconds() throws InterruptedException {
        join("Ada", "Bill");
        console.send("Ada /tpahere Bill");
        String expired = "[Ada] Your teleport here request has expired.";
        // Expiry runs on wall-clock time and is reported only on a tick. At 55 seconds a tick
        // shows nothing, at 61 seconds nothing has been logged yet, and the next tick prints the
        // expiry followed by the deny sound.
        Thread.sleep(55_000);
        assertFalse(console.send("tick").contains(expired));
        Thread.sleep(6_000);
        assertFalse(Host.lines.contains(expired));
        List<String> out = console.send("tick");
        assertEquals("* sound minecraft:entity.villager.no at 0 64 0", out.get(out.indexOf(expired) + 1));
        assertEquals(List.of("[Bill] You have no pending teleport request to accept."), console.send("Bill /tpaccept"));
    }

    @Test
    void errorPaths() {
        join("Ali", "Bert");
        assertEquals(List.of("[Ali] You cannot send a teleport request to yourself!"), console.send("Ali /tpa Ali"));
        console.send("Ali /tpa Bert");
        assertEquals(List.of("[Ali] You have already sent a teleport request to this player!"), console.send("Ali /tpa Bert"));
        // The sender of a request has nothing to deny; only its target does.
        assertEquals(List.of("[Ali] You have no pending teleport request to deny."), console.send("Ali /tpadeny"));
        assertEquals(List.of("[Ali] No player was found"), console.send("Ali /tpa Nobody"));
        // Each of these commands refuses the server console as sender.
        for (String command : List.of("/tpa Ali", "/tpahere Ali", "/tpaccept", "/tpadeny", "/tpacancel", "/tpalock")) {
            assertEquals(List.of("[Server] Only players can use this command."), console.send(command));
        }
    }
}
