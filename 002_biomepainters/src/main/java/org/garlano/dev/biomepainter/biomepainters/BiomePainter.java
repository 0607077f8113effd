/*
 * Sets up the mod at startup. Stored paint regions are loaded first. Then networking, the command
 * hook, a per-tick task runner and a chunk-load listener are registered. The chunk-load listener
 * reads the same BiomePaintState.REGIONS map that the load call filled. As a result, each chunk
 * that loads afterwards is checked against every stored region.
 */
package org.garlano.dev.biomepainter.biomepainters;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.garlano.dev.biomepainter.biomepainters.biome.BiomePainters;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.command.BiomePaintCommand;
import org.garlano.dev.biomepainter.biomepainters.network.BiomePainterNetwork;
import org.garlano.dev.biomepainter.biomepainters.storage.BiomePaintState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BiomePainter implements ModInitializer {

    public static final String MOD_ID = "biomepainter";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        //saved data is loaded
        BiomePaintState.load();

        //Networking is registered
        BiomePainterNetwork.init();

        //commands are registered
        CommandRegistrationCallback.EVENT.register((dispatcher, registry, env) ->
        {
                BiomePaintCommand.register(dispatcher);
        });

        //queued tasks run at the end of each server tick
        ServerTickEvents.END_SERVER_TICK.register(BiomeTaskManager::tick);

        //applies stored regions to newly loaded chunks
        ServerChunkEvents.CHUNK_LOAD.register((world, chunk) ->
        {
            // Every region is offered to each loading chunk. applyRegionToChunk skips regions
            // whose circle misses the chunk, and it sends a biome update only for chunks it
            // actually changed.
            for (DynamicBiomeRegion region : BiomePaintState.REGIONS.values())
            {
                BiomePainters.applyRegionToChunk(world, region, chunk);
            }
        });


        LOGGER.info("BiomePainter initialized");
    }
}
