package org.garlano.dev.biomepainter.biomepainters.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_4076;
import net.minecraft.class_638;

import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.network.BiomePainterPackets;
import org.garlano.dev.biomepainter.biomepainters.util.RegionSerializationUtils;

/**
 * Client-side network receiver for biome region packets.
 *
 * <p>Receives {@link BiomePainterPackets#SYNC_REGION} and
 * {@link BiomePainterPackets#REMOVE_REGION} from the server and keeps
 * {@link ClientBiomeCache} in sync. After updating the cache it marks all
 * affected chunk sections dirty so the renderer picks up new tint
 * colors without needing to reload the world.</p>
 */
public class BiomePainterClientNetworking {

    /**
     * Registers all client-side packet receivers. Called once from
     * {@link BiomePainterClient#onInitializeClient()}.
     */
    public static void init() {
        // Sync / add region
        ClientPlayNetworking.registerGlobalReceiver(BiomePainterPackets.SYNC_REGION, (client, handler, buf, responseSender) -> {
            DynamicBiomeRegion region = RegionSerializationUtils.deserializeRegion(buf);
            client.execute(() -> {
                ClientBiomeCache.REGIONS.put(region.id, region);
                markRegionDirty(client, region);
            });
        });

        // Remove region
        ClientPlayNetworking.registerGlobalReceiver(BiomePainterPackets.REMOVE_REGION, (client, handler, buf, responseSender) -> {
            String id = buf.method_19772();
            client.execute(() -> {
                DynamicBiomeRegion removed = ClientBiomeCache.REGIONS.remove(id);
                if (removed != null) {
                    markRegionDirty(client, removed);
                }
            });
        });
    }

    /**
     * Marks all chunk sections that intersect {@code region} as dirty in the
     * client-side render system, causing them to be rebuilt and
     * re-applying tint colors via {@link BiomePainterClient}'s color providers.
     */
    private static void markRegionDirty(class_310 client, DynamicBiomeRegion region) {
        class_638 level = client.field_1687;
        if (level == null) return;

        int r = region.radius;

        // Iterate every chunk section that overlaps the region's bounding box
        int minSectionX = class_4076.method_18675(region.x - r);
        int maxSectionX = class_4076.method_18675(region.x + r);
        int minSectionZ = class_4076.method_18675(region.z - r);
        int maxSectionZ = class_4076.method_18675(region.z + r);

        // reset cached tint colors
        level.method_23784();

        // Dirty every section Y level (min to max) for every column in the XZ bounding box
        for (int sectionX = minSectionX; sectionX <= maxSectionX; sectionX++) {
            for (int sectionZ = minSectionZ; sectionZ <= maxSectionZ; sectionZ++) {
                for (int sectionY = level.method_32891(); sectionY < level.method_31597(); sectionY++) {
                    client.field_1769.method_18145(sectionX, sectionY, sectionZ);
                }
            }
        }
    }
}
