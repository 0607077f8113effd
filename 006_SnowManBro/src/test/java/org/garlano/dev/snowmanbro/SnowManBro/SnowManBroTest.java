/*
 * Starts one server for the class in a fresh temp run directory and drives it through the host
 * console, covering bros spawned by thrown snowballs, remote linking and mode cycling, mode-driven
 * targeting, hit scoring, saving and reloading, and creative tabs. Host output from startup is
 * copied once, so later tests can still check the registration lines after other output has been
 * added. Players and entities persist between tests, so each test joins its own players and uses
 * its own coordinates.
 */
package org.garlano.dev.snowmanbro.SnowManBro;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;
import org.garlano.dev.snowmanbro.SnowManBro.network.SnowBroHitPacket;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.host.Console;
import stubs.host.Host;
import stubs.neoforge.Launcher;

import java.nio.file.Files;
import java.util.List;

import static org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroMode.*;
import static org.junit.jupiter.api.Assertions.*;

class SnowManBroTest {
    static MinecraftServer server;
    static Console c;
    static List<String> startup;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("host.runDir", Files.createTempDirectory("snowmanbro").toString());
        server = Launcher.start();
        startup = List.copyOf(Host.lines);
        c = new Console(server);
    }

    /**
     * Takes the last entry of the overworld's entity list; the helpers rely on a summon appending
     * the new entity there.
     */
    static Entity last() { return server.overworld().getEntities().get(server.overworld().getEntities().size() - 1); }

    /**
     * Summons a bro at y 64 and makes the named player its owner; that player must already have
     * joined.
     */
    static SnowmanBroEntity bro(String owner, int x, int z) {
        c.send("/summon snowmanbro:snowman_bro " + x + " 64 " + z);
        ((SnowmanBroEntity) last()).setOwner(c.player(owner));
        return (SnowmanBroEntity) last();
    }

    static List<String> interact(String player, Entity e) { return c.send("interact " + player + " " + e.number); }

    @Test
    void thrownSnowballSpawnsABroOwnedByTheThrowerAndFrameDrawsBoth() {
        c.send("join Sam", "/tp Sam 20 64 -20", "/give Sam snowmanbro:custom_snowball 2");
        List<String> out = c.send("use Sam", "frame");
        // Right after the throw, the projectile renders as the custom snowball item.
        assertTrue(out.contains("* render " + last().tag() + " texture minecraft:textures/atlas/blocks.png (missing): item snowmanbro:custom_snowball"), out.toString());
        out = c.send("tick 60", "frame");
        SnowmanBroEntity bro = (SnowmanBroEntity) server.overworld().getEntities().stream().filter(e -> e instanceof SnowmanBroEntity b && b.getOwnerPlayer() == c.player("Sam")).findFirst().orElseThrow();
        assertTrue(out.contains("* render " + bro.tag() + " texture minecraft:textures/entity/snow_golem.png (missing): model SnowGolemModel with carved_pumpkin, shadow 0.5"));
        // The throw uses up only one of the two snowballs.
        assertEquals(1, c.player("Sam").getMainHandItem().getCount());
    }

    @Test
    void remoteLinksCyclesUnlinksAndRefusesOthers() {
        c.send("join Ann", "join Ben", "/give Ann snowmanbro:remote_control", "/give Ben snowmanbro:remote_control");
        SnowmanBroEntity bro = bro("Ann", 3, 3);
        // The first interaction only links; each later one cycles the mode through FOLLOW, DEFEND,
        // ATTACK and STAY, so four steps bring a new bro back to STAY.
        assertEquals(List.of("[Ann] Linked remote to Snowman Bro!"), interact("Ann", bro));
        for (String next : List.of("FOLLOW", "DEFEND", "ATTACK", "STAY")) {
            assertTrue(interact("Ann", bro).contains("[Ann] Remote mode set to " + next + " for all linked Snowman Bros."));
            assertEquals(next, bro.getMode().name());
        }
        assertTrue(interact("Ben", bro).contains("[Ben] That Snowman Bro is someone else's!"));
        // Interacting while sneaking unlinks the bro instead of cycling its mode.
        assertEquals(List.of("[Ann] Unlinked that Snowman Bro from the remote."), c.send("sneak Ann on", "interact Ann " + bro.number));
    }

    @Test
    void remoteInTheAirCyclesOrReportsDiagnostics() {
        c.send("join Cal", "/give Cal snowmanbro:remote_control");
        assertEquals(List.of("[Cal] No Snowman Bros linked! Right-click a Snowman Bro to link."), c.send("use Cal"));
        SnowmanBroEntity near = bro("Cal", 2, -2), far = bro("Cal", 2, -6);
        interact("Cal", near);
        interact("Cal", far);
        // Moving the second bro far away takes it out of range, so the air use changes only the
        // near one and the far one stays in STAY.
        far.setPos(200, 64, 0);
        assertTrue(c.send("use Cal").contains("[Cal] Snowman Bro changed from STAY to FOLLOW mode."));
        assertEquals(STAY, far.getMode());
        List<String> out = c.send("sneak Cal on", "use Cal");
        // Sneaking turns the air use into diagnostics: the in-range bro glows first, and the far
        // one counts as auto-unlinked.
        assertTrue(out.get(0).startsWith("* effect minecraft:glowing") && out.contains("[Cal] Diagnostics: linked=2, in range=1, glowing=1, auto-unlinked=1"), out.toString());
    }

    @Test
    void modesDriveFollowingAndTargets() {
        c.send("join Dee", "join Eve", "/tp Dee 100 64 0", "/tp Eve 100 64 20");
        SnowmanBroEntity bro = bro("Dee", 110, 0);
        // A new bro in STAY holds x 110; in FOLLOW it closes to within three blocks of its owner
        // at x 100 in 40 ticks.
        c.send("tick 20");
        assertEquals(110, bro.getX());
        bro.setMode(FOLLOW, null);
        c.send("tick 40");
        assertTrue(bro.getX() < 103);
        bro.setPos(101, 64, 0);
        c.send("/summon minecraft:zombie 101 64 4");
        Entity zombie = last();
        // FOLLOW never picks the zombie as a target.
        assertFalse(c.send("tick 20").toString().contains("targets"));
        bro.setMode(DEFEND, null);
        List<String> out = c.send("tick 40");
        assertTrue(out.contains("* " + bro.tag() + " targets " + zombie.tag()) && out.toString().contains("minecraft:snowball at"), out.toString());
        bro.setMode(ATTACK, null);
        c.send("tick 5");
        // ATTACK targets the other player within five ticks.
        assertSame(c.player("Eve"), bro.getTarget());
        bro.setMode(DEFEND, null);
        out = c.send("tick 40");
        assertTrue(out.contains("* " + bro.tag() + " targets " + zombie.tag()) && bro.getTarget() == zombie, out.toString());
        zombie.discard();
        out = c.send("tick 40");
        // Once the zombie is gone, DEFEND clears the target and throws no more snowballs.
        assertTrue(bro.getTarget() == null && !out.toString().contains("minecraft:snowball at"), out.toString());
    }

    @Test
    void hitsOnOtherPlayersCountForTheOwner() {
        assertTrue(startup.contains("* objective snowbro_hits added (Snowman Bro Hits)"));
        c.send("join Fay", "join Gus");
        ServerPlayer fay = c.player("Fay"), gus = c.player("Gus");
        SnowmanBroEntity bro = bro("Fay", -3, 3);
        // Marks where host output stands, so only lines added after this point are checked.
        int from = Host.lines.size();
        bro.doHurtTarget(server.overworld(), gus);
        // These two direct hits together give one point and one criterion line.
        bro.doHurtTarget(server.overworld(), fay);
        PayloadRegistrar.fromClient(fay, new SnowBroHitPacket(fay.getUUID()));
        PayloadRegistrar.fromClient(gus, new SnowBroHitPacket(fay.getUUID()));
        PayloadRegistrar.fromClient(gus, new SnowBroHitPacket(fay.getUUID()));
        List<String> out = c.send("tick");
        assertTrue(Host.lines.subList(from, Host.lines.size()).containsAll(List.of("* score snowbro_hits Fay = 1", "* criterion snowmanbro:snowbro_hit for Fay")));
        // The three packets are handled on the tick and together add exactly one point and one
        // criterion line.
        assertEquals(List.of("* score snowbro_hits Fay = 2", "* criterion snowmanbro:snowbro_hit for Fay"), out);
    }

    @Test
    void ownerAndModeSurviveARestart() {
        c.send("join Hal");
        SnowmanBroEntity saved = bro("Hal", 5, -5);
        saved.setMode(DEFEND, null);
        // After stop and start, the bro is found by UUID and still has its owner and DEFEND mode,
        // as the refusal and the reported mode change show.
        c.send("stop");
        server.start();
        c.send("join Hal", "join Ivy", "/give Hal snowmanbro:remote_control", "/give Ivy snowmanbro:remote_control");
        Entity bro = server.overworld().getEntities().stream().filter(e -> e.getUUID().equals(saved.getUUID())).findFirst().orElseThrow();
        assertTrue(interact("Ivy", bro).contains("[Ivy] That Snowman Bro is someone else's!"));
        assertEquals(List.of("[Hal] Linked remote to Snowman Bro!"), interact("Hal", bro));
        assertTrue(c.send("use Hal").contains("[Hal] Snowman Bro changed from DEFEND to FOLLOW mode."));
    }

    @Test
    void creativeTabsListTheItems() {
        // The snowball is also listed in the spawn eggs tab, and the remote in tools and
        // utilities.
        assertTrue(startup.containsAll(List.of("* creative tab snowmanbro:snowmanbro_tab \"Snowman Bro\": Remote Control, Custom Snowball",
                "* creative tab minecraft:spawn_eggs \"Spawn Eggs\": Custom Snowball", "* creative tab minecraft:tools_and_utilities \"Tools & Utilities\": Remote Control")));
    }
}
