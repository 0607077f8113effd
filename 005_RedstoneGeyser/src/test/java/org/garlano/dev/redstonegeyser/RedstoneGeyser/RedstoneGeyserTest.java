/*
 * Starts one server for the whole class and drives it through a text console: tests build geysers
 * with setblock commands, add players, items or mobs, advance ticks, then assert on the console's
 * output lines or on entity motion. The static server and console are shared by every test, so
 * each test builds in its own x range at z 0 to keep its blocks and entities apart. The last test
 * instead runs the launcher's main with host.data set and reads the JSON files it writes.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlocks;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.custom.AbstractGeyserBlock;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.fabric.Launcher;
import stubs.host.Console;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class RedstoneGeyserTest {
    static MinecraftServer server;
    static Console console;

    @BeforeAll
    static void start() throws Exception {
        server = Launcher.start();
        console = new Console(server);
    }

    static List<String> send(String... lines) {
        return console.send(lines);
    }

    /**
     * Counts whole-line matches, for messages that must repeat a set number of times.
     */
    static long count(List<String> out, String line) {
        return out.stream().filter(line::equals).count();
    }

    /**
     * Places optional magma at y 63, the geyser at y 64, then water from y 65 upward; water 5
     * fills y 65 to 69, and water 0 places none.
     */
    static void geyser(int x, String type, boolean magma, int water) {
        if (magma) send("/setblock " + x + " 63 0 minecraft:magma_block");
        send("/setblock " + x + " 64 0 redstonegeyser:" + type);
        for (int y = 65; y < 65 + water; y++) send("/setblock " + x + " " + y + " 0 minecraft:water");
    }

    /**
     * Truncates each entity's x to int, so 200.5 maps to column 200; every column used here is
     * positive, where truncation gives the block coordinate.
     */
    static List<Entity> at(int x) {
        return server.overworld().getEntities().stream().filter(e -> (int) e.getX() == x).toList();
    }

    @Test
    void blocksItemsAndTabAreRegistered() {
        assertTrue(send("join A1", "/give A1 redstonegeyser:magma_geyser").contains("[Server] Gave 1 [Magma Geyser] to A1"));
        var tab = ModCreativeModeTabs.REDSTONE_GEYSER_ITEM_TAB;
        assertEquals("Redstone Geyser Stuff", tab.getDisplayName().getString());
        assertEquals(List.of(ModBlocks.REDSTONE_GEYSER_BLOCK.asItem(), ModBlocks.MAGMA_GEYSER_BLOCK.asItem()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void placingOnMagmaActivatesTheGeyser() {
        send("join A2", "/tp A2 100.5 64 0.5", "/give A2 redstonegeyser:redstone_geyser 2", "/setblock 100 63 0 minecraft:magma_block");
        assertTrue(send("useon A2 100 63 0").contains("* criterion redstonegeyser:activate_geyser for A2"));
        // No magma was set under x 101, so this placement must give an unpowered geyser and no
        // criterion line at all.
        List<String> out = send("useon A2 101 63 0");
        assertTrue(out.contains("* block 101 64 0 redstonegeyser:redstone_geyser[powered=false]"));
        assertFalse(out.stream().anyMatch(l -> l.contains("criterion")));
    }

    @Test
    void eruptionLaunchesPlayersItemsAndMobs() {
        geyser(200, "redstone_geyser", true, 1);
        // The second player stands two blocks east, outside the column, yet the expected list
        // credits it with launch_item and launch_mob.
        send("join A3", "/tp A3 200.5 65 0.5", "join F3", "/tp F3 202.5 66 0.5", "/summon minecraft:item 200.5 65 0.5 minecraft:redstone", "/summon minecraft:pig 200.5 65 0.5");
        List<String> out = send("tick");
        for (String c : List.of("launch_player for A3", "ride_geyser for A3", "launch_item for A3", "launch_item for F3", "launch_mob for F3"))
            assertTrue(out.contains("* criterion redstonegeyser:" + c), c);
        send("tick 9");
        // After ten ticks in all, exactly three entities in column 200 are above y 67: the player,
        // the item and the pig.
        assertEquals(3, at(200).stream().filter(e -> e.getY() > 67).count());
    }

    @Test
    void eruptionSourceRules() {
        // Column 300 lacks magma, 310 lacks water, 320 has water capped by stone at y 66, and 330
        // has water up to y 69.
        geyser(300, "redstone_geyser", false, 1);
        geyser(310, "redstone_geyser", true, 0);
        geyser(320, "redstone_geyser", true, 1);
        geyser(330, "redstone_geyser", true, 5);
        send("/setblock 320 66 0 minecraft:stone", "join A4", "/tp A4 330.5 65 0.5", "join B4", "/tp B4 340.5 64 0.5");
        for (int x : new int[]{300, 310, 320}) send("/summon minecraft:pig " + x + ".5 65 0.5");
        // None of these four columns may produce any criterion or particle line in three ticks.
        assertFalse(send("tick 3").stream().anyMatch(l -> l.contains("criterion") || l.contains("particle")));
        // Clearing y 69 leaves four water blocks over 330, which launch the waiting player on the
        // next tick.
        send("/setblock 330 69 0 minecraft:air", "/setblock 340 63 0 minecraft:magma_block", "/setblock 340 64 0 redstonegeyser:magma_geyser");
        send("/setblock 340 65 0 minecraft:water", "/setblock 340 66 0 minecraft:water", "/setblock 340 67 0 minecraft:water");
        send("/tp B4 340.5 65 0.5");
        assertTrue(send("tick").contains("* criterion redstonegeyser:launch_player for A4"));
        B4flying();
    }

    /**
     * A player flying with zero velocity in the magma geyser column at 340 must get no line
     * addressed to it and keep zero vertical velocity after one tick.
     */
    static void B4flying() {
        console.player("B4").getAbilities().flying = true;
        console.player("B4").setDeltaMovement(net.minecraft.world.phys.Vec3.ZERO);
        assertFalse(send("tick").stream().anyMatch(l -> l.contains("for B4")));
        assertEquals(0, console.player("B4").getDeltaMovement().y);
    }

    @Test
    void magmaGeyserNeedsNoMagmaAndLaunchesHarder() {
        geyser(400, "redstone_geyser", true, 1);
        geyser(410, "magma_geyser", false, 1);
        send("/summon minecraft:pig 400.5 65 0.5", "/summon minecraft:pig 410.5 65 0.5", "tick");
        // After one tick the redstone geyser on magma gives 0.2 upward and the magma geyser
        // without magma gives 0.35; the 1e-6 tolerance absorbs widening the float literals to
        // double.
        assertEquals(0.2f, at(400).get(0).getDeltaMovement().y, 1e-6);
        assertEquals(0.35f, at(410).get(0).getDeltaMovement().y, 1e-6);
    }

    @Test
    void gasReachesEyesInAirOverWaterEveryTenTicks() {
        geyser(500, "redstone_geyser", true, 1);
        geyser(520, "magma_geyser", false, 1);
        // Puts stone at y 64 and water at y 65 beside each geyser, and also three blocks from the
        // first one.
        for (int x : new int[]{501, 521, 503}) send("/setblock " + x + " 64 0 minecraft:stone", "/setblock " + x + " 65 0 minecraft:water");
        send("join A6", "/tp A6 501.5 65 0.5", "join M6", "/tp M6 521.5 65 0.5", "join C6", "/tp C6 503.5 65 0.5", "join D6", "/tp D6 501.5 64 1.5");
        List<String> out = send("tick 20");
        // Two lines in 20 ticks means one application every ten ticks for each of the two players
        // standing beside a geyser.
        assertEquals(2, count(out, "* effect minecraft:nausea 0 for 0 ticks on A6"));
        assertEquals(2, count(out, "* effect minecraft:fire_resistance 0 for 100 ticks on M6"));
        assertFalse(out.stream().anyMatch(l -> l.contains("on C6") || l.contains("on D6")));
    }

    @Test
    void clientTicksShowGeyserAndBubbleParticles() {
        geyser(600, "redstone_geyser", true, 2);
        List<String> out = send("tick 40");
        // Two water blocks put the surface at y 67, so the geyser particle reports height 2 there,
        // twice in 40 ticks.
        assertEquals(2, count(out, "* particle minecraft:geyser height 2 at 600.5 67.0 0.5"));
        assertEquals(40, out.stream().filter(l -> l.matches("\\* particle minecraft:bubble at 60[01]\\.\\d+ 6[56]\\.\\d+ [01]\\.\\d+")).count());
    }

    @Test
    void poweredFollowsRedstone() {
        geyser(700, "magma_geyser", false, 0);
        BlockPos pos = new BlockPos(700, 64, 0);
        send("/setblock 701 64 0 minecraft:redstone_block");
        BlockState state = server.overworld().getBlockState(pos);
        assertTrue(state.getValue(AbstractGeyserBlock.POWERED));
        // Removing the power source reports the geyser's unpowered state before the command's own
        // confirmation line.
        assertEquals(List.of("* block 701 64 0 minecraft:air", "* block 700 64 0 redstonegeyser:magma_geyser[powered=false]", "[Server] Changed the block at 701, 64, 0"),
                send("/setblock 701 64 0 minecraft:air"));
    }

    @Test
    void dataGenerationWritesTheJson() throws Exception {
        Path out = Path.of("generated").toAbsolutePath();
        // The generated JSON is matched with its exact line breaks and indentation, and exactly
        // ten advancement files are expected.
        System.setProperty("host.data", out.toString());
        Launcher.main(new String[0]);
        System.clearProperty("host.data");
        String states = Files.readString(out.resolve("assets/redstonegeyser/blockstates/magma_geyser.json"));
        assertTrue(states.contains("\"powered=true\": {\n      \"model\": \"redstonegeyser:block/magma_geyser_on\""));
        assertTrue(Files.readString(out.resolve("assets/redstonegeyser/items/redstone_geyser.json")).contains("redstonegeyser:block/redstone_geyser_off"));
        assertTrue(Files.readString(out.resolve("data/redstonegeyser/loot_table/blocks/redstone_geyser.json")).contains("\"name\": \"redstonegeyser:redstone_geyser\""));
        assertTrue(Files.readString(out.resolve("data/redstonegeyser/recipe/magma_geyser_from_sulfur_redstone_and_magma.json"))
                .contains("\"ingredients\": [\n    \"minecraft:potent_sulfur\",\n    \"minecraft:redstone\",\n    \"minecraft:magma_block\"\n  ]"));
        try (var files = Files.list(out.resolve("data/redstonegeyser/advancement"))) {
            assertEquals(10, files.count());
        }
        assertTrue(Files.readString(out.resolve("data/redstonegeyser/advancement/launch_mob.json")).contains("\"parent\": \"redstonegeyser:launch_item\""));
    }
}
