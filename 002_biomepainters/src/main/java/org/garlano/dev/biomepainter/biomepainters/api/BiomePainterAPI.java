/*
 * Exposes the painter through one lazily created shared instance. Biome replacement and chunk
 * application are passed straight to BiomePainters. Region calls read or change the shared
 * BiomePaintState.REGIONS map and persist it with save after each change. Creating a region
 * touches no chunks: callers apply it with applyRegionToLoadedChunks, and chunks loaded later get
 * it from the chunk-load listener.
 */
package org.garlano.dev.biomepainter.biomepainters.api;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.garlano.dev.biomepainter.biomepainters.biome.BiomePainters;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.storage.BiomePaintState;

public class BiomePainterAPI implements IBiomePaintAPI {

    private static BiomePainterAPI instance;

    private BiomePainterAPI() {}

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized IBiomePaintAPI getInstance()
    {
        if (instance == null)
        {
            instance = new BiomePainterAPI();
        }
        return instance;
    }

    @Override
    public int replaceBiome(class_3218 level, class_2338 center, String fromBiome, String toBiome, int radius)
    {
        return BiomePainters.replaceBiome(level, center, fromBiome, toBiome, radius);
    }

    @Override
    public int replaceBiomes(class_3218 level, class_2338 center, Collection<String> fromBiomes, String toBiome, int radius)
    {
        return BiomePainters.replaceBiomes(level, center, fromBiomes, toBiome, radius);
    }

    @Override
    public void createRegion(DynamicBiomeRegion region)
    {
        // A region whose id is already stored replaces the old entry.
        BiomePaintState.REGIONS.put(region.id, region);
        BiomePaintState.save();
    }

    @Override
    public boolean deleteRegion(String regionId)
    {
        // Saves only when a region was actually removed; an unknown id returns false without
        // writing.
        if (BiomePaintState.REGIONS.remove(regionId) != null)
        {
            BiomePaintState.save();
            return true;
        }
        return false;
    }

    @Override
    public Map<String, DynamicBiomeRegion> getRegions()
    {
        // This is a read-only view over the live map, so later changes still show through it.
        return Collections.unmodifiableMap(BiomePaintState.REGIONS);
    }

    @Override
    public DynamicBiomeRegion getRegion(String regionId)
    {
        return BiomePaintState.REGIONS.get(regionId);
    }

    @Override
    public int applyRegionToLoadedChunks(class_3218 level, DynamicBiomeRegion region)
    {
        return BiomePainters.applyRegionToLoadedChunks(level, region);
    }
}
