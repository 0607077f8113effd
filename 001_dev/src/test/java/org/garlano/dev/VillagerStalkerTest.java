package org.garlano.dev;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import org.garlano.dev.entity.ModEntities;
import org.garlano.dev.entity.custom.RedEyePillager;
import org.garlano.dev.entity.custom.RedEyeVillager;
import org.garlano.dev.entity.custom.goals.FollowPlayerGoal;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.forge.Launcher;
import stubs.host.Console;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class VillagerStalkerTest {
    static MinecraftServer server;
    static Console console;

    @BeforeAll
    static void start() throws Exception {
        server = Launcher.start();
        console = new Console(server);
    }

    // each test plays far from the others: a player at x = base facing +z (yaw 0) or away (yaw 180)
    static Player player(String name, int base, String mode, int yaw) {
        console.send("join " + name, "/gamemode " + mode + " " + name, "/tp " + name + " " + base + ".5 64 0.5 " + yaw + " 0");
        return console.player(name);
    }

    static Mob summon(String type, double x, double z) {
        console.send("/summon villagerstalker:" + type + " " + x + " 64 " + z);
        List<Entity> all = server.overworld().getEntities();
        return (Mob) all.get(all.size() - 1);
    }

    static long stalkersNear(Player p) {
        return server.overworld().getEntities().stream()
                .filter(e -> (e instanceof RedEyeVillager || e instanceof RedEyePillager) && e.distanceTo(p) < 40).count();
    }

    static boolean lookedAtOutcome(List<String> out, Entity mob, String player) {
        return out.contains("* removed " + mob.tag()) || out.stream().anyMatch(l -> l.startsWith("* effect minecraft:blindness 1 for 100 ticks on " + player));
    }

    @Test
    void survivalPlayersGetOneStalkerThenNoMore() {
        Player sam = player("Sam", 1000, "survival", 180), cid = player("Cid", 2000, "creative", 0), spe = player("Spe", 3000, "spectator", 0);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        List<String> out = console.send("tick");
        System.setErr(err);
        Entity mob = server.overworld().getEntities().stream().filter(e -> e.distanceTo(sam) < 40 && e != sam).findFirst().orElseThrow();
        assertTrue(mob instanceof RedEyeVillager || mob instanceof RedEyePillager);
        assertTrue(out.contains("* spawned " + mob.tag() + " at " + mob.position()));
        double d = mob.blockPosition().distToCenterSqr(sam.position());
        assertTrue(d >= 100 && d <= 32 * 32, "distance " + Math.sqrt(d));
        assertEquals(64, mob.getY());
        assertTrue(log.toString().contains("Spawned " + mob.getName().getString() + " near player Sam"), log.toString());
        assertTrue(console.send("tick 100").stream().noneMatch(l -> l.startsWith("* spawned")));
        assertEquals(0, stalkersNear(cid));
        assertEquals(0, stalkersNear(spe));
    }

    @Test
    void spawnEggsSpawnEachMob() {
        player("Eve", 4000, "creative", 0);
        player("Eva", 4100, "creative", 0);
        console.send("/give Eve villagerstalker:red_eye_villager_spawn_egg", "/give Eva villagerstalker:red_eye_pillager_spawn_egg");
        assertTrue(console.send("useon Eve 4005 63 5").get(0).matches("\\* spawned #\\d+ villagerstalker:red_eye_villager at 4005.5 64.0 5.5"));
        assertTrue(console.send("useon Eva 4105 63 5").get(0).matches("\\* spawned #\\d+ villagerstalker:red_eye_pillager at 4105.5 64.0 5.5"));
    }

    @Test
    void lookedAtPlaysTheSoundOnceThenVanishesOrBlinds() {
        player("Lou", 5000, "creative", 0);
        for (String type : List.of("red_eye_villager", "red_eye_pillager")) {
            Mob mob = summon(type, 5000.5, 20.5);
            int sounds = 0;
            boolean acted = false;
            for (int i = 0; i < 200 && !acted; i++) {
                List<String> out = console.send("tick");
                sounds += out.stream().filter(l -> l.startsWith("* sound villagerstalker:trainhorror at 5000 64 ")).count();
                acted = lookedAtOutcome(out, mob, "Lou");
                if (out.contains("* removed " + mob.tag())) assertTrue(out.stream().anyMatch(l -> l.matches("\\* particle minecraft:(poof|firework) x20 at .*")));
            }
            assertTrue(acted);
            sounds += console.send("tick 20").stream().filter(l -> l.startsWith("* sound villagerstalker:trainhorror at 5000 64 ")).count();
            assertEquals(1, sounds);
            mob.discard();
        }
    }

    @Test
    void notLookedAtWhenFacingAwayBehindAWallOrOutOfRange() {
        player("Ned", 5500, "creative", 180);
        Mob behind = summon("red_eye_villager", 5500.5, 20.5);
        Mob far = summon("red_eye_pillager", 5500.5, -40.5);
        assertTrue(console.send("tick 100").stream().noneMatch(l -> l.contains("trainhorror") || l.contains("effect") || l.contains("removed")));
        behind.discard();
        console.send("/setblock 5500 65 -5 minecraft:stone");
        Mob walled = summon("red_eye_villager", 5500.5, -6.5);
        walled.getNavigation().stop();
        assertTrue(console.send("tick 2").stream().noneMatch(l -> l.contains("trainhorror") || l.contains("effect") || l.contains("removed")));
        assertTrue(far.isAlive() && walled.isAlive());
        far.discard();
        walled.discard();
    }

    @Test
    void blindingWaitsSixHundredTicks() {
        player("Bob", 5800, "creative", 0);
        RedEyeVillager mob;
        do {
            mob = (RedEyeVillager) summon("red_eye_villager", 5800.5, 20.5);
            while (!lookedAtOutcome(console.send("tick"), mob, "Bob")) { }
        } while (!mob.isAlive());
        assertEquals(600, mob.getCooldownTicks());
        int ticks = 0;
        boolean again = false;
        for (; ticks < 1000 && !again; ticks++) {
            mob.setPos(5800.5, 64, 20.5); // kept in Bob's sight
            again = lookedAtOutcome(console.send("tick"), mob, "Bob");
        }
        assertTrue(again && ticks >= 600, "acted again after " + ticks);
    }

    @Test
    void villagerStalksToTenBlocksShort() {
        Player stan = player("Stan", 6000, "creative", 180);
        Mob mob = summon("red_eye_villager", 6000.5, 25.5);
        mob.getRandom().setSeed(8);
        console.send("tick 300");
        assertTrue(mob.distanceTo(stan) < 18, "distance " + mob.distanceTo(stan));
        FollowPlayerGoal goal = new FollowPlayerGoal(mob, 1.0F, 32.0f, 10.0f);
        mob.setPos(6000.5, 64, 20.5);
        assertTrue(goal.canUse());
        goal.tick();
        mob.getNavigation().tick();
        assertEquals(19.75, mob.distanceTo(stan), 1e-3);
        mob.setPos(6000.5, 64, 10.0);
        assertFalse(goal.canContinueToUse());
        assertFalse(goal.canUse());
        mob.setPos(6000.5, 64, 33.0);
        assertFalse(goal.canUse());
    }

    @Test
    void pillagerAttacksInMeleeRaisingItsArms() {
        Player pat = player("Pat", 7000, "survival", 180);
        Mob mob = summon("red_eye_pillager", 7000.5, 4.5);
        assertTrue(console.send("frame").stream().anyMatch(l -> l.startsWith("* render " + mob.tag()) && l.contains(" arms(-0.75) ")));
        List<String> out = console.send("tick 60");
        assertTrue(out.contains("* " + mob.tag() + " targets #" + pat.number + " minecraft:player"));
        assertTrue(out.stream().anyMatch(l -> l.startsWith("* #" + pat.number + " minecraft:player hurt by " + mob.tag() + " for 3.0")));
        assertTrue(pat.getHealth() < 20);
        String frame = console.send("frame").stream().filter(l -> l.startsWith("* render " + mob.tag())).findFirst().orElseThrow();
        assertTrue(frame.contains(" right_arm(-2.0) left_arm(-2.0) ") && !frame.contains(" arms("), frame);
    }

    @Test
    void cooldownsSurviveSaveAndLoad() {
        for (var type : List.of(ModEntities.RED_EYE_VILLAGER.get(), ModEntities.RED_EYE_PILLAGER.get())) {
            Mob mob = type.create(server.overworld());
            if (mob instanceof RedEyeVillager v) v.setCooldownTicks(321);
            else ((RedEyePillager) mob).setCooldownTicks(321);
            CompoundTag tag = mob.saveWithoutId(new CompoundTag());
            Mob loaded = type.create(server.overworld());
            loaded.load(tag);
            assertEquals(321, loaded instanceof RedEyeVillager v ? v.getCooldownTicks() : ((RedEyePillager) loaded).getCooldownTicks());
        }
    }

    @Test
    void frameDrawsBothMobsWithModelsAndTextures() {
        player("Fay", 8000, "creative", 180);
        Mob v = summon("red_eye_villager", 8000.5, -20.5), p = summon("red_eye_pillager", 8002.5, -20.5);
        List<String> out = console.send("frame");
        assertTrue(out.contains("* render " + v.tag() + " texture villagerstalker:textures/red/redeyevillager.png 64x64: model RedEyeVillagerModel"
                + " scale 0.94 head nose body arms(-0.75) right_leg left_leg shadow 0.5"));
        assertTrue(out.contains("* render " + p.tag() + " texture villagerstalker:textures/red/redeyepillager.png 64x64: model RedEyePillagerModel"
                + " scale 0.94 head nose body arms(-0.75) right_leg left_leg shadow 0.5"));
    }
}
