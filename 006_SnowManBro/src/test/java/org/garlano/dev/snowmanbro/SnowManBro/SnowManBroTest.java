package org.garlano.dev.snowmanbro.SnowManBro;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import org.garlano.dev.snowmanbro.SnowManBro.entity.ModEntities;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroMode;
import org.garlano.dev.snowmanbro.SnowManBro.network.SnowBroHitPacket;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.host.Console;
import stubs.host.Host;
import stubs.neoforge.Launcher;
import stubs.neoforge.Network;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SnowManBroTest {
    static MinecraftServer server;
    static Console console;
    static List<String> startup;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("host.runDir", "target/run");
        server = Launcher.start();
        startup = List.copyOf(Host.lines);
        console = new Console(server);
    }

    static SnowmanBroEntity bro(String owner, double x, double z) {
        console.send("/summon snowmanbro:snowman_bro " + x + " 64 " + z);
        SnowmanBroEntity bro = (SnowmanBroEntity) server.overworld().getEntities().get(server.overworld().getEntities().size() - 1);
        if (owner != null) bro.setOwner(console.player(owner));
        return bro;
    }

    static void remote(String player) {
        console.send("/give " + player + " snowmanbro:remote_control");
    }

    static List<String> interact(String player, Entity e) {
        return console.send("interact " + player + " " + e.number);
    }

    static boolean has(List<String> out, String text) {
        return out.stream().anyMatch(l -> l.contains(text));
    }

    @Test
    void thrownSnowballSpawnsABroOwnedByTheThrower() {
        console.send("join Sam", "/give Sam snowmanbro:custom_snowball 2");
        ServerPlayer sam = console.player("Sam");
        List<String> out = console.send("use Sam", "tick 60");
        assertTrue(has(out, "sound minecraft:entity.snowball.throw"));
        assertTrue(has(out, "spawned") && has(out, "snowmanbro:custom_snowball_projectile"));
        SnowmanBroEntity bro = (SnowmanBroEntity) server.overworld().getEntities().stream().filter(e -> e instanceof SnowmanBroEntity).findFirst().orElseThrow();
        assertEquals(sam, bro.getOwnerPlayer());
        assertEquals(64.0, bro.getY(), 0.01);
        assertTrue(bro.getZ() > 5);
        assertEquals(1, sam.getMainHandItem().getCount());
    }

    @Test
    void remoteLinksCyclesUnlinksAndRefusesOthers() {
        console.send("join Ann", "join Ben");
        remote("Ann");
        remote("Ben");
        SnowmanBroEntity bro = bro("Ann", 3, 3);
        assertEquals(List.of("[Ann] Linked remote to Snowman Bro!"), interact("Ann", bro));
        for (String[] step : new String[][]{{"STAY", "FOLLOW"}, {"FOLLOW", "DEFEND"}, {"DEFEND", "ATTACK"}, {"ATTACK", "STAY"}}) {
            List<String> out = interact("Ann", bro);
            assertTrue(out.contains("[Ann] Snowman Bro changed from " + step[0] + " to " + step[1] + " mode."), out.toString());
            assertEquals(SnowmanBroMode.valueOf(step[1]), bro.getMode());
        }
        assertTrue(interact("Ben", bro).contains("[Ben] That Snowman Bro is someone else's!"));
        console.send("sneak Ann on");
        assertEquals(List.of("[Ann] Unlinked that Snowman Bro from the remote."), interact("Ann", bro));
        assertEquals(List.of("[Ann] Remote is not linked to this Snowman Bro."), interact("Ann", bro));
        console.send("sneak Ann off");
    }

    @Test
    void remoteInTheAirCyclesOrReportsDiagnostics() {
        console.send("join Cal");
        remote("Cal");
        assertEquals(List.of("[Cal] No Snowman Bros linked! Right-click a Snowman Bro to link."), console.send("use Cal"));
        SnowmanBroEntity near = bro("Cal", 2, -2), far = bro("Cal", 2, -6);
        interact("Cal", near);
        interact("Cal", far);
        far.setPos(200, 64, 0);
        List<String> out = console.send("use Cal");
        assertTrue(out.contains("[Cal] Remote mode set to FOLLOW for all linked Snowman Bros."), out.toString());
        assertEquals(SnowmanBroMode.FOLLOW, near.getMode());
        assertEquals(SnowmanBroMode.STAY, far.getMode());
        out = console.send("sneak Cal on", "use Cal");
        assertTrue(has(out, "effect minecraft:glowing"));
        assertTrue(out.contains("[Cal] Diagnostics: linked=2, in range=1, glowing=1, auto-unlinked=1"), out.toString());
        console.send("sneak Cal off");
    }

    @Test
    void modesDriveFollowingAndTargets() {
        console.send("join Dee", "join Eve", "/tp Dee 100 64 0", "/tp Eve 100 64 40");
        SnowmanBroEntity bro = bro("Dee", 110, 0);
        console.send("tick 20");
        assertEquals(110, bro.getX(), 0.01);
        bro.setMode(SnowmanBroMode.FOLLOW, null);
        console.send("tick 20");
        assertTrue(bro.getX() < 103, "followed to " + bro.getX());
        bro.setPos(101, 64, 0);
        console.send("/summon minecraft:zombie 101 64 8");
        Entity zombie = server.overworld().getEntities().get(server.overworld().getEntities().size() - 1);
        assertFalse(has(console.send("tick 20"), "targets"));
        bro.setMode(SnowmanBroMode.DEFEND, null);
        List<String> out = console.send("tick 40");
        assertTrue(out.contains("* " + bro.tag() + " targets " + zombie.tag()), out.toString());
        assertTrue(has(out, "spawned") && has(out, "minecraft:snowball") && has(out, "hurt by"), out.toString());
        bro.setMode(SnowmanBroMode.ATTACK, null);
        out = console.send("tick 5");
        assertTrue(has(out, "targets #") && has(out, "minecraft:player"), out.toString());
        assertSame(console.player("Eve"), bro.getTarget());
    }

    @Test
    void hitsOnOtherPlayersCountForTheOwner() {
        assertTrue(startup.contains("* objective snowbro_hits added (Snowman Bro Hits)"));
        console.send("join Fay", "join Gus");
        ServerPlayer fay = console.player("Fay"), gus = console.player("Gus");
        SnowmanBroEntity bro = bro("Fay", -3, 3);
        List<String> out = console.send();
        bro.doHurtTarget(server.overworld(), gus);
        out = Host.lines.subList(Host.lines.size() - 3, Host.lines.size());
        assertTrue(out.contains("* score snowbro_hits Fay = 1") && out.contains("* criterion snowmanbro:snowbro_hit for Fay"), out.toString());
        int before = Host.lines.size();
        bro.doHurtTarget(server.overworld(), fay);
        Network.fromClient(gus, new SnowBroHitPacket(fay.getUUID()));
        Network.fromClient(fay, new SnowBroHitPacket(fay.getUUID()));
        out = console.send("tick");
        assertFalse(Host.lines.subList(before, Host.lines.size()).contains("* score snowbro_hits Fay = 3"));
        assertTrue(out.contains("* score snowbro_hits Fay = 2"), out.toString());
    }

    @Test
    void ownerAndModeSurviveSaveAndLoad() {
        console.send("join Hal");
        SnowmanBroEntity bro = bro("Hal", 5, -5);
        bro.setMode(SnowmanBroMode.DEFEND, null);
        CompoundTag tag = new CompoundTag();
        bro.saveWithoutId(new ValueOutput(tag));
        SnowmanBroEntity copy = ModEntities.SNOWMAN_BRO.get().create(server.overworld());
        copy.load(new ValueInput(tag));
        assertEquals(SnowmanBroMode.DEFEND, copy.getMode());
        assertSame(console.player("Hal"), copy.getOwnerPlayer());
        assertEquals(bro.getUUID(), copy.getUUID());
    }

    @Test
    void creativeTabsListTheItems() {
        assertTrue(startup.contains("* creative tab snowmanbro:snowmanbro_tab \"Snowman Bro\": Remote Control, Custom Snowball"), startup.toString());
        assertTrue(startup.contains("* creative tab minecraft:spawn_eggs \"Spawn Eggs\": Custom Snowball"));
        assertTrue(startup.contains("* creative tab minecraft:tools_and_utilities \"Tools & Utilities\": Remote Control"));
    }
}
