package org.garlano.dev.biomepainter.biomepainters.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;

/**
 * Client-side mirror of the server's painted biome regions.
 *
 * <p>Populated by {@link BiomePainterClientNetworking} when the server sends
 * {@link org.garlano.dev.biomepainter.biomepainters.network.BiomePainterPackets#SYNC_REGION}
 * packets. Entries are removed when
 * {@link org.garlano.dev.biomepainter.biomepainters.network.BiomePainterPackets#REMOVE_REGION}
 * arrives.</p>
 */
public class ClientBiomeCache {

    /** Thread-safe map of regionId → region, written on the client thread and
     *  read by the color providers in {@link BiomePainterClient}. */
    public static final Map<String, DynamicBiomeRegion> REGIONS =
            new ConcurrentHashMap<>();
}
