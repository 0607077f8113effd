/*
 * Drives one shared server through a text console to check the two red-eye mobs: a single stalker
 * per survival player, spawn eggs, a look-at sound followed by vanishing or blinding, the blinding
 * cooldown, following, the pillager's attack pose, saved cooldowns and rendering. The server
 * starts once, so each test works at its own x coordinate, a thousand or more blocks from the
 * others. The helpers below match console output lines beginning with "*", which report what the
 * server did.
 */
package org.garlano.dev;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import org.garlano.dev.entity.custom.RedEyePillager;
import org.garlano.dev.entity.custom.RedEyeVillager;
import org.garlano.dev.entity.custom.goals.FollowPlayerGoal;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.forge.Launcher;
import stubs.host.Console;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class VillagerStalkerTest {
    static MinecraftServer server;
    static Console console;

    @BeforeAll
    static void start() throws Exception {
        // A fresh temporary run directory keeps worlds saved by earlier runs from being loaded.
        System.setProperty("host.runDir", Files.createTempDirectory("stalker").toString());
        server = Launcher.start();
        console = new Console(server);
    }

    // each test plays far from the others: a player at x = base facing +z (yaw 0) or -z (180)
    static Player player(String name, int base, String mode, int yaw) {
        // One send joins, sets the mode and teleports; base 1000 with yaw 180 gives "/tp <name>
        // 1000.5 64 0.5 180 0", the block centre with pitch 0.
        console.send("join " + name, "/gamemode " + mode + " " + name, "/tp " + name + " " + base + ".5 64 0.5 " + yaw + " 0");
        return console.player(name);
    }

    static Mob summon(String type, double x, double z) {
        console.send("/summon villagerstalker:red_eye_" + type + " " + x + " 64 " + z);
        // Relies on the newly summoned mob being the last entity in the overworld list.
        return (Mob) server.overworld().getEntities().get(server.overworld().getEntities().size() - 1);
    }

    /**
     * Either removal of the mob or 100 ticks of blindness on the player counts as the mob having
     * acted.
     */
    static boolean acted(List<String> out, Entity mob, String player) {
        return out.contains("* removed " + mob.tag()) || out.contains("* effect minecraft:blindness 1 for 100 ticks on " + player);
    }

    static long sounds(List<String> out, int x) { // the look-at sound of mobs near x
        return out.stream().filter(l -> l.startsWith("* sound villagerstalker:trainhorror at " + x + " ")).count();
    }

    @Test
    void survivalPlayersGetOneStalker() {
        Player sam = player("Sam", 1000, "survival", 180);
        player("Cid", 2000, "creative", 0);
        player("Spe", 3000, "spectator", 0);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true)); // the mod's log
        // Only this one tick runs while stderr is captured, so the spawn and its log line must
        // happen on the first tick.
        List<String> out = console.send("tick");
        System.setErr(err);
        // Creative and spectator players are present too, so exactly one spawn shows that only the
        // survival player gets a stalker.
        assertEquals(1, out.stream().filter(l -> l.startsWith("* spawned")).count());
        Entity mob = server.overworld().getEntities().stream().filter(e -> e != sam && e.distanceTo(sam) < 40).findFirst().get();
        // d is a squared distance: 100 to 1024 means the mob appeared between 10 and 32 blocks
        // away, and at the player's height of 64.
        double d = mob.blockPosition().distToCenterSqr(sam.position());
        assertTrue(d >= 100 && d <= 1024 && mob.getY() == 64, "at " + mob.position());
        assertTrue(log.toString().contains("Spawned " + mob.getName().getString() + " near player Sam"), log.toString());
        // A further 100 ticks bring no second spawn for the same player.
        assertTrue(console.send("tick 100").stream().noneMatch(l -> l.startsWith("* spawned")));
    }

    @Test
    void spawnEggsSpawnEachMob() {
        for (String type : List.of("villager", "pillager")) {
            player("Eve" + type, 4000, "creative", 0);
            console.send("/give Eve" + type + " villagerstalker:red_eye_" + type + "_spawn_egg");
            // Using the egg on the top of the block at y 63 puts the mob on the centre of the
            // block above, 4005.5 64.0 5.5.
            assertTrue(console.send("useon Eve" + type + " 4005 63 5").get(0).matches("\\* spawned #\\d+ villagerstalker:red_eye_" + type + " at 4005.5 64.0 5.5"));
        }
    }

    @Test
    void lookedAtSoundsOnceThenVanishesOrBlinds() {
        player("Lou", 5000, "creative", 0);
        for (String type : List.of("villager", "pillager")) {
            Mob mob = summon(type, 5000.5, 20.5);
            List<String> out = List.of();
            long n = 0;
            // The update part adds each tick's sounds after the body runs, so n also includes the
            // tick on which the mob acted; the loop gives up after 200 ticks.
            for (int i = 0; i < 200 && !acted(out, mob, "Lou"); i++, n += sounds(out, 5000)) out = console.send("tick");
            // A removal must come with a burst of 20 poof or firework particles; a blinding needs
            // none.
            assertTrue(!out.contains("* removed " + mob.tag()) || out.stream().anyMatch(l -> l.matches("\\* particle minecraft:(poof|firework) x20 at .*")));
            // The acting run plus 20 more ticks must hold exactly one sound, so the mob sounds
            // once, not on every tick it is seen.
            assertEquals(1, n + sounds(console.send("tick 20"), 5000));
            // Removed so the pillager round starts without the villager nearby.
            mob.discard();
        }
    }

    @Test
    void lookAtRulesAndBlindingCooldown() {
        player("Ned", 5500, "creative", 180); // the mobs behind him, walled off and out of range in front
        // The stone at head height at z -5 stands between the player and the villager at z -6.5,
        // blocking its view.
        console.send("/setblock 5500 65 -5 minecraft:stone");
        List<Mob> mobs = List.of(summon("villager", 5500.5, 20.5), summon("villager", 5500.5, -6.5), summon("pillager", 5500.5, -60.5));
        // Stopping its navigation keeps the walled-off villager from walking round the stone
        // during the two ticks.
        mobs.get(1).getNavigation().stop();
        // None of the three sounds: one is behind, one walled off and the pillager 61 blocks
        // ahead.
        assertEquals(0, sounds(console.send("tick 2"), 5500));
        mobs.get(1).discard();
        // With the walled villager gone, the other two stay silent for 100 ticks.
        assertEquals(0, sounds(console.send("tick 100"), 5500));
        mobs.forEach(Entity::discard);
        player("Bob", 5800, "creative", 0);
        RedEyeVillager mob;
        // Summons again until a mob acts by blinding, not vanishing, since only a mob still alive
        // can report its cooldown.
        do {
            mob = (RedEyeVillager) summon("villager", 5800.5, 20.5);
            while (!acted(console.send("tick"), mob, "Bob")) { }
        } while (!mob.isAlive());
        // Blinding leaves a cooldown of 600 ticks.
        assertEquals(600, mob.getCooldownTicks());
        int ticks = 0;
        for (boolean again = false; !again; ticks++) {
            // Set back every tick so the mob stays in front of the player wherever it tries to
            // walk.
            mob.setPos(5800.5, 64, 20.5); // kept in Bob's sight
            again = acted(console.send("tick"), mob, "Bob");
        }
        // Acting again must wait out the 600-tick cooldown; 1000 is the ceiling allowed for the
        // delay after it ends.
        assertTrue(ticks >= 600 && ticks < 1000, "acted again after " + ticks);
    }

    @Test
    void villagerStalks() {
        Player stan = player("Stan", 6000, "creative", 180);
        Mob mob = summon("villager", 6000.5, 25.5);
        // A fixed seed makes the mob's random choices repeatable, so its distance after 300 ticks
        // is stable.
        mob.getRandom().setSeed(8);
        console.send("tick 300");
        assertTrue(mob.distanceTo(stan) < 18, "distance " + mob.distanceTo(stan));
        // A goal built directly, outside the mob's own goal set, so its distance limits can be
        // checked step by step.
        FollowPlayerGoal goal = new FollowPlayerGoal(mob, 1.0F, 32.0f, 10.0f);
        mob.setPos(6000.5, 64, 20.5);
        goal.canUse();
        goal.tick();
        mob.getNavigation().tick();
        // From 20 blocks away one goal tick and one navigation step bring the mob a quarter block
        // closer, to 19.75.
        assertEquals(19.75, mob.distanceTo(stan), 1e-3);
        for (double z : new double[]{10, 33}) {
            mob.setPos(6000.5, 64, z);
            // At z 10 and z 33 the mob is 9.5 and 32.5 blocks away, below 10 and above 32, so the
            // goal will not start.
            assertFalse(goal.canUse());
        }
    }

    @Test
    void pillagerAttacksRaisingItsArms() {
        Player pat = player("Pat", 7000, "survival", 180);
        Mob mob = summon("pillager", 7000.5, 4.5);
        List<String> out = console.send("tick 60");
        // Within 60 ticks the pillager, 4 blocks from the survival player, targets them and hits
        // for 3.0.
        assertTrue(out.contains("* " + mob.tag() + " targets " + pat.tag()));
        assertTrue(out.stream().anyMatch(l -> l.startsWith("* " + pat.tag() + " hurt by " + mob.tag() + " for 3.0")) && pat.getHealth() < 20);
        // Both arms at -2.0 is the raised attacking pose, against the crossed arms at -0.75 drawn
        // when idle.
        assertTrue(console.send("frame").stream().anyMatch(l -> l.startsWith("* render " + mob.tag()) && l.endsWith("right_leg left_leg right_arm(-2.0) left_arm(-2.0) shadow 0.5")));
    }

    @Test
    void mobsAndTheirCooldownsSurviveARestart() {
        RedEyeVillager v = (RedEyeVillager) summon("villager", 9000, 0);
        RedEyePillager p = (RedEyePillager) summon("pillager", 9002, 0);
        // Different values on the two mobs make each cooldown's survival visible in the sum.
        v.setCooldownTicks(321);
        p.setCooldownTicks(123);
        console.send("stop");
        // Starting the same server again reloads the saved world, so the mobs are found anew by
        // their UUIDs.
        server.start();
        List<Entity> loaded = server.overworld().getEntities().stream().filter(e -> e.getUUID().equals(v.getUUID()) || e.getUUID().equals(p.getUUID())).toList();
        // Relies on the reloaded list keeping the villager before the pillager.
        assertEquals(v.position() + " " + p.position(), loaded.get(0).position() + " " + loaded.get(1).position());
        assertEquals(321 + 123, ((RedEyeVillager) loaded.get(0)).getCooldownTicks() + ((RedEyePillager) loaded.get(1)).getCooldownTicks());
    }

    @Test
    void frameDrawsBothMobs() {
        List<Mob> mobs = List.of(summon("villager", 8000.5, -20.5), summon("pillager", 8002.5, -20.5));
        List<String> out = console.send("frame");
        for (Mob m : mobs) {
            // The class picks the expected names: a villager gives texture redeyevillager.png and
            // model RedEyeVillagerModel.
            String name = m instanceof RedEyeVillager ? "Villager" : "Pillager";
            // Both mobs render at scale 0.94 with a 0.5 shadow and their arms crossed at -0.75.
            assertTrue(out.contains("* render " + m.tag() + " texture villagerstalker:textures/red/redeye" + name.toLowerCase() + ".png: model RedEye" + name
                    + "Model scale 0.94 head nose body arms(-0.75) right_leg left_leg shadow 0.5"), String.join("\n", out));
        }
    }
}
