package org.garlano.dev.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.garlano.dev.VillagerStalker;
import org.garlano.dev.entity.custom.RedEyePillager;
import org.garlano.dev.entity.custom.RedEyeVillager;

/**
 * Registered on the Forge event bus, so onServerTick runs for every server tick without manual
 * registration.
 */
@Mod.EventBusSubscriber(modid = "villagerstalker")
public class SpawnEventHandler {

    /**
     * 180000 ms of wall-clock time, not game ticks. It is only set after a successful spawn.
     */
    private static final long COOLDOWN_MILLIS = 3 * 60 * 1000; // 3 mins cooldown between mobs per player
    private static final int MIN_SPAWN_DISTANCE = 10;
    private static final int MAX_SPAWN_DISTANCE = 32;
    private static final Random rand = new Random();

    // track each player's last spawn time
    private static final Map<UUID, Long> playerCooldowns = new HashMap<>();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // The server tick event fires in both START and END phases, so without this filter each
        // player would get two checks per tick.
        if (event.phase != TickEvent.Phase.END) return;

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return; // server not ready yet

        long now = System.currentTimeMillis();

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (player.isCreative() || player.isSpectator()) continue;

            UUID uuid = player.getUUID();
            // A player with no entry defaults to 0, so now - 0 is far past the cooldown and they
            // are eligible on their first tick.
            long lastSpawn = playerCooldowns.getOrDefault(uuid, 0L);

            if (now - lastSpawn < COOLDOWN_MILLIS) continue; // cooldown still active

            if (spawnNearPlayer(player)) {
                // A failed attempt leaves the cooldown untouched, so the player is tried again on
                // the next tick.
                playerCooldowns.put(uuid, now); // reset cooldown if there was a successful spawn
            }
        }
    }

    /**
     * tries to spawn a mob around the player.
     * @return true if a mob was spawned
     */
    private static boolean spawnNearPlayer(ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        BlockPos playerPos = player.blockPosition();

        // Up to 10 tries per player per tick. All of them can fail on the distance, ground or
        // collision checks.
        int attempts = 10; // try 10 random spots around the player before giving up for that tick

        for (int i = 0; i < attempts; i++) {
            // random offset within spawn radius (using x/z but y is determined by heightmap)
            int offsetX = rand.nextInt(MAX_SPAWN_DISTANCE * 2 + 1) - MAX_SPAWN_DISTANCE;
            // nextInt(65) - 32 gives -32..32 inclusive, a square. The distance check below cuts it
            // to a ring.
            int offsetZ = rand.nextInt(MAX_SPAWN_DISTANCE * 2 + 1) - MAX_SPAWN_DISTANCE;
            // Keeps x/z and moves y to the surface column height, ignoring leaves.
            BlockPos spawnPos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    playerPos.offset(offsetX, 0, offsetZ));

            // Squared distance from the block centre to the player, including height. It is
            // compared with 10*10 = 100 and 32*32 = 1024, e.g. offset (31, 0, 31) gives about 1922
            // and is rejected.
            double distSqr = spawnPos.distToCenterSqr(player.position());
            if (distSqr < MIN_SPAWN_DISTANCE * MIN_SPAWN_DISTANCE || distSqr > MAX_SPAWN_DISTANCE * MAX_SPAWN_DISTANCE) continue;

            // make sure the spawn spot is actually solid
            if (!level.getBlockState(spawnPos.below()).isSolidRender(level, spawnPos.below())) continue;

            // choose one of the registered mobs to spawn
            Entity entityToSpawn = rand.nextBoolean()
                    ? new RedEyeVillager(ModEntities.RED_EYE_VILLAGER.get(), level)
                    : new RedEyePillager(ModEntities.RED_EYE_PILLAGER.get(), level);

            // +0.5 centres the mob on the block; yaw and pitch start at 0.
            entityToSpawn.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, 0, 0);

            // If the mob's box would overlap blocks, the new entity is simply never added and the
            // loop tries another spot.
            if (level.noCollision(entityToSpawn)) {
                level.addFreshEntity(entityToSpawn);
                VillagerStalker.LOGGER.info("Spawned {} near player {}", entityToSpawn.getName().getString(), player.getName().getString());
                return true; // spawn succeeded
            }
        }
        return false; // couldn't spawn after 10 attempts
    }
}
