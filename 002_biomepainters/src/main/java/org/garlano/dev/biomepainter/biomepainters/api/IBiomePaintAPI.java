/*
 * Contract for outside code that paints biomes. In the shown implementation, the replacement calls
 * and applyRegionToLoadedChunks return how many chunks changed, and the region calls manage stored
 * regions keyed by id.
 */
package org.garlano.dev.biomepainter.biomepainters.api;

import java.util.Collection;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;

public interface IBiomePaintAPI {
    // Biome operations
    int replaceBiome(class_3218 level, class_2338 center, String fromBiome, String toBiome, int radius);
    int replaceBiomes(class_3218 level, class_2338 center, Collection<String> fromBiomes, String toBiome, int radius);

    // Region management
    void createRegion(DynamicBiomeRegion region);
    boolean deleteRegion(String regionId);
    Map<String, DynamicBiomeRegion> getRegions();
    DynamicBiomeRegion getRegion(String regionId);

    // Chunk updates
    int applyRegionToLoadedChunks(class_3218 level, DynamicBiomeRegion region);
}
