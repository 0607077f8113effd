/*
 * Rewrites biome cells in loaded chunks, either around a centre for given source biomes or for a
 * stored region. Both paths turn id strings into registry keys, pick chunks through ChunkUtils,
 * and hand each chunk to replaceBiomeInChunk. That method edits each section's biome container and
 * installs it only when a cell changed. Changed chunks are flagged with method_12008(true) and
 * collected for sendBiomePackets. Distance uses only X and Z, so a radius covers every section
 * height.
 */
package org.garlano.dev.biomepainter.biomepainters.biome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_2841;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5742;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.garlano.dev.biomepainter.biomepainters.mixin.LevelChunkSectionAccessor;
import org.garlano.dev.biomepainter.biomepainters.util.ChunkUtils;

public class BiomePainters {
    /**
     * Replaces matching biomes inside radius
     */
    public static int replaceBiome(class_3218 level, class_2338 center, String fromBiome, String toBiome, int radius)
    {
        // Wraps the single id in a list so both entry points share one validation and painting
        // path.
        return replaceBiomes(level, center, List.of(fromBiome), toBiome, radius);
    }

    public static int replaceBiomes(class_3218 level, class_2338 center, Collection<String> fromBiomes, String toBiome, int radius)
    {
        class_2378<class_1959> registry =
                level.method_30349().method_30530(class_7924.field_41236);

        // An unparsable target id aborts with 0 before any chunk is touched.
        class_2960 toId = class_2960.method_12829(toBiome);

        if (toId == null) return 0;

        Set<class_5321<class_1959>> fromKeys = new HashSet<>();
        for (String fromBiome : fromBiomes)
        {
            class_2960 fromId = class_2960.method_12829(fromBiome);
            // One bad source id aborts the whole call with 0 rather than skipping that entry; an
            // empty collection also returns 0 below.
            if (fromId == null) return 0;
            fromKeys.add(
                    class_5321.method_29179(class_7924.field_41236, fromId)
            );
        }
        if (fromKeys.isEmpty()) return 0;

        class_6880<class_1959> to =
                registry.method_40290(class_5321.method_29179(class_7924.field_41236, toId));

        // Squared radius as long to avoid int overflow
        long radiusSq = (long) radius * radius;
        // Counts changed chunks, not changed cells: a chunk with many replaced cells adds one.
        int modifiedChunks = 0;
        List<class_2818> changedChunks = new ArrayList<>();
        List<class_2818> chunks = ChunkUtils.getChunksInRadius(
                level,
                center.method_10263(),
                center.method_10260(),
                radius
        );

        for (class_2818 chunk : chunks)
        {
            int chunkX = chunk.method_12004().field_9181;
            int chunkZ = chunk.method_12004().field_9180;
            // The chunk coordinates are passed alongside the chunk so replaceBiomeInChunk can turn
            // its local cell indexes into X and Z values compared against the centre.
            boolean chunkChanged = replaceBiomeInChunk(level, center, fromKeys, to, radiusSq, chunk, chunkX, chunkZ);
            if (chunkChanged)
            {
                chunk.method_12008(true);
                changedChunks.add(chunk);
                modifiedChunks++;
            }
        }
        if (!changedChunks.isEmpty())
        {
            sendBiomePackets(level, changedChunks);
        }
        return modifiedChunks;
    }

    public static int applyRegionToLoadedChunks(class_3218 level, DynamicBiomeRegion region)
    {
        int modifiedChunks = 0;
        List<class_2818> changedChunks = new ArrayList<>();
        List<class_2818> chunks = ChunkUtils.getChunksInRegion(level, region);
        for (class_2818 chunk : chunks)
        {
            // notifyClients is false here so clients get one batched update below instead of one
            // per chunk.
            if (applyRegionToChunk(level, region, chunk, false))
            {
                changedChunks.add(chunk);
                modifiedChunks++;
            }
        }
        // Called even when nothing changed; sendBiomePackets returns at once on an empty list.
        sendBiomePackets(level, changedChunks);
        return modifiedChunks;
    }

    /**
     * Single-chunk entry used by the chunk-load listener; it notifies clients for that chunk as
     * soon as it changes.
     */
    public static boolean applyRegionToChunk(class_3218 level, DynamicBiomeRegion region, class_2818 chunk)
    {
        return applyRegionToChunk(level, region, chunk, true);
    }

    private static boolean applyRegionToChunk(class_3218 level, DynamicBiomeRegion region, class_2818 chunk, boolean notifyClients)
    {

        // The cheap bounding test runs first, so a region whose circle misses this chunk skips the
        // registry lookups and the cell loop.
        if (!regionIntersectsChunk(region, chunk.method_12004()))
        {
            return false;
        }
        class_2378<class_1959> registry =
                level.method_30349().method_30530(class_7924.field_41236);

        class_2960 fromId = class_2960.method_12829(region.fromBiome);
        class_2960 toId = class_2960.method_12829(region.toBiome);

        // A null fromId is accepted only when fromBiome is the literal "*"; an unparsable target
        // id always rejects.
        if ((fromId == null && !region.fromBiome.equals("*")) || toId == null) return false;

        class_6880<class_1959> to =
                registry.method_40290(class_5321.method_29179(class_7924.field_41236, toId));

        // With a null fromId the match set is every key listed by registry.method_10235, so any
        // keyed biome in range is replaced. region.y is carried in the centre but never enters the
        // distance test.
        boolean changed = replaceBiomeInChunk(
                level,
                new class_2338(region.x, region.y, region.z),
                fromId == null
                        ? Set.copyOf(registry.method_10235().stream().map(id -> class_5321.method_29179(class_7924.field_41236, id)).toList())
                        : Set.of(
                        class_5321.method_29179(class_7924.field_41236, fromId)
                ),
                to,
                (long) region.radius * region.radius,
                chunk,
                chunk.method_12004().field_9181,
                chunk.method_12004().field_9180
        );

        if (changed)
        {
            chunk.method_12008(true);
            if (notifyClients)
            {
                sendBiomePackets(level, List.of(chunk));
            }
        }
        return changed;
    }

    /**
     * Clamps the region centre into the chunk's X and Z bounds to find the nearest point, then
     * compares its squared distance with the squared radius. Example: X bounds 16 to 31, region.x
     * 40 and region.z inside the Z bounds give closestX 31, dx -9, dz 0, so a radius of 9 or more
     * intersects.
     */
    private static boolean regionIntersectsChunk(DynamicBiomeRegion region, class_1923 chunkPos)
    {
        int minX = chunkPos.method_8326();
        int maxX = chunkPos.method_8327();

        int minZ = chunkPos.method_8328();
        int maxZ = chunkPos.method_8329();

        int closestX = Math.max(minX, Math.min(region.x, maxX));
        int closestZ = Math.max(minZ, Math.min(region.z, maxZ));
        long dx = closestX - region.x;
        long dz = closestZ - region.z;

        return dx * dx + dz * dz <= (long) region.radius * region.radius;
    }

    public static boolean replaceBiomeInChunk(class_3218 level, class_2338 center, class_6880<class_1959> from, class_6880<class_1959> to, long radiusSq, class_2818 chunk, int chunkX, int chunkZ)
    {
        // Holders with no key cannot be matched against the key set, so this overload reports no
        // change.
        class_5321<class_1959> fromKey = from.method_40230().orElse(null);
        if (fromKey == null) return false;
        return replaceBiomeInChunk(level, center, Set.of(fromKey), to, radiusSq, chunk, chunkX, chunkZ);
    }

    /**
     * Visits each non-null section's 4 by 4 by 4 cells. Columns are filtered by horizontal
     * distance before the vertical loop, so out-of-range columns cost no reads. Cells whose holder
     * has no key stay unchanged.
     */
    public static boolean replaceBiomeInChunk(class_3218 level, class_2338 center, Set<class_5321<class_1959>> fromKeys, class_6880<class_1959> to, long radiusSq, class_2818 chunk, int chunkX, int chunkZ)
    {
        boolean chunkChanged = false;
        class_2826[] sections = chunk.method_12006();
        for (class_2826 section : sections)
        {
            if (section == null) continue;
            // Edits go into the container returned by method_44350. It replaces the section's own
            // container only if a cell changed.
            class_2841<class_6880<class_1959>> biomeCopy = section.method_38294().method_44350();
            boolean sectionChanged = false;
            // method_12334 is paired with method_12335 in the finally block, so the closing call
            // runs even if the loop throws.
            biomeCopy.method_12334();
            try {
                for (int bx = 0; bx < 4; bx++)
                {
                    // Example: chunkX 3 and bx 1 give cell index (3 << 2) + 1 = 13. That value is
                    // passed through class_5742.method_33101 and offset by 2 before it is compared
                    // with the centre's X.
                    int worldX = class_5742.method_33101((chunkX << 2) + bx) + 2;
                    int dx = worldX - center.method_10263();
                    for (int bz = 0; bz < 4; bz++) {
                        int worldZ = class_5742.method_33101((chunkZ << 2) + bz) + 2;
                        int dz = worldZ - center.method_10260();
                        // The boundary is inclusive. With radius 10, radiusSq is 100, and dx 6
                        // with dz 8 gives exactly 100, so that column is painted. Long products
                        // keep large offsets from overflowing.
                        if ((long) dx * dx + (long) dz * dz > radiusSq) continue;
                        for (int by = 0; by < 4; by++)
                        {
                            class_6880<class_1959> current = biomeCopy.method_12321(bx, by, bz);
                            class_5321<class_1959> currentKey = current.method_40230().orElse(null);
                            if (currentKey != null && fromKeys.contains(currentKey))
                            {
                                biomeCopy.method_16678(bx, by, bz, to);
                                sectionChanged = true;
                            }
                        }
                    }
                }
            }
            finally
            {
                biomeCopy.method_12335();
            }
            // The edited container is installed through LevelChunkSectionAccessor only for
            // sections that changed; untouched sections keep their original container.
            if (sectionChanged)
            {
                ((LevelChunkSectionAccessor) section).biomepainter$setBiomes(biomeCopy);
                chunkChanged = true;
            }
        }
        return chunkChanged;
    }

    public static void sendBiomePackets(class_3218 level, List<class_2818> changedChunks)
    {
        if (changedChunks.isEmpty()) return;
        // A new ArrayList copy of the list is handed on rather than the caller's own list.
        level.method_14178().field_17254.method_49421(new ArrayList<>(changedChunks));
    }
}
