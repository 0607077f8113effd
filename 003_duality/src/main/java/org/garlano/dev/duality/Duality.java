/*
 * Wires the mod into the server: it loads config, derives the phase length, then registers a join
 * hook, the reset command and an end-of-tick hook that drive PhaseManager.
 */
package org.garlano.dev.duality;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

import org.garlano.dev.duality.config.DualityConfig;
import org.garlano.dev.duality.manager.PairManager;
import org.garlano.dev.duality.manager.PhaseManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Duality implements ModInitializer {

    public static final String MOD_ID = "duality";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        // Config must load before PHASE_LENGTH is computed because that line reads PHASE_MINUTES,
        // so 5 minutes gives 20 * 60 * 5 = 6000 ticks.
        DualityConfig.load();

        // phase length in ticks (20 ticks per second)
        PhaseManager.PHASE_LENGTH = 20 * 60 * DualityConfig.PHASE_MINUTES;

        LOGGER.info("Duality Initialized");

        // player join
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            var player = handler.method_32311();

            // handleJoin runs first so the joining player already has pair data when updatePlayer
            // decides whether to isolate or restore them.
            PairManager.handleJoin(server, player);
            PhaseManager.updatePlayer(server, player);
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registry, environment) -> {
            DualityResetCommand.register(dispatcher);
        });

        // phase tick
        ServerTickEvents.END_SERVER_TICK.register(this::tick);
    }

    private void tick(MinecraftServer server) {
        PhaseManager.tick(server);
    }
}
