package org.garlano.dev.biomepainter.biomepainters.network;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.garlano.dev.biomepainter.biomepainters.biome.BiomePainters;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.storage.BiomePaintState;
import org.garlano.dev.biomepainter.biomepainters.util.ChunkUtils;
import org.garlano.dev.biomepainter.biomepainters.util.RegionSerializationUtils;

public class BiomePainterNetwork {
	public static void init() {
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.field_14140;
			class_3218 level = player.method_51469();

			// 1) sync all regions to the client (client stores them)
			for (DynamicBiomeRegion region : BiomePaintState.REGIONS.values()) {
				syncRegion(player, region);
			}

			// 2) then resend biome chunks, after the region data has been sent
			for (DynamicBiomeRegion region : BiomePaintState.REGIONS.values()) {
				resendBiomeChunksToPlayer(player, level, region);
			}
		});
	}

	private static void resendBiomeChunksToPlayer(class_3222 player, class_3218 level, DynamicBiomeRegion region) {
		List<class_2818> chunks = ChunkUtils.getChunksInRegion(level, region);
		if (!chunks.isEmpty()) {
			BiomePainters.sendBiomePackets(level, chunks);
		}
	}

	// Sync a region from server to a specific player
	public static void syncRegion(class_3222 player, DynamicBiomeRegion region) {
		ServerPlayNetworking.send(player, BiomePainterPackets.SYNC_REGION,
				RegionSerializationUtils.serializeRegion(region));
	}

	// Sync a region to all players in the level
	public static void syncRegionToLevel(Iterable<class_3222> players, DynamicBiomeRegion region) {
		class_2540 buf = RegionSerializationUtils.serializeRegion(region);
		for (class_3222 p : players) {
			ServerPlayNetworking.send(p, BiomePainterPackets.SYNC_REGION, new class_2540(buf.copy()));
		}
	}

	// Remove a region from client
	public static void removeRegionFromLevel(Iterable<class_3222> players, String id) {
		for (class_3222 p : players) {
			class_2540 buf = PacketByteBufs.create();
			buf.method_10814(id);
			ServerPlayNetworking.send(p, BiomePainterPackets.REMOVE_REGION, buf);
		}
	}

	// Convenience: remove from all players in a level
	public static void syncRegionRemoval(class_3218 level, String id) {
		removeRegionFromLevel(level.method_18456(), id);
	}
}
