package org.garlano.dev.biomepainter.biomepainters.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2818;
import net.minecraft.class_3218;

import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;

/**
 * Utility class for finding chunks within a radius.
 * Does NOT handle data packing or processing - just identifies which chunks overlap.
 */
public class ChunkUtils {

	/**
	 * Finds all loaded chunks that overlap the square area around the center.
	 *
	 * @param level The server level to query
	 * @param centerX Center X coordinate in blocks
	 * @param centerZ Center Z coordinate in blocks
	 * @param radius Radius in blocks
	 * @return List of loaded chunks that overlap the square area
	 */
	public static List<class_2818> getChunksInRadius(class_3218 level, int centerX, int centerZ, int radius) {
		List<class_2818> chunks = new ArrayList<>();
		forEachChunkInRadius(level, centerX, centerZ, radius, chunks::add);
		return chunks;
	}

	/**
	 * Executes an action for each loaded chunk in the radius.
	 * Useful when you want to avoid List allocation.
	 *
	 * @param level The server level to query
	 * @param centerX Center X coordinate in blocks
	 * @param centerZ Center Z coordinate in blocks
	 * @param radius Radius in blocks
	 * @param action Action to perform on each chunk
	 */
	public static void forEachChunkInRadius(class_3218 level, int centerX, int centerZ, int radius,
	                                       Consumer<class_2818> action) {
		int minChunkX = (centerX - radius) >> 4;
		int maxChunkX = (centerX + radius) >> 4;
		int minChunkZ = (centerZ - radius) >> 4;
		int maxChunkZ = (centerZ + radius) >> 4;

		for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
			for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
				class_2818 chunk = level.method_14178().method_21730(chunkX, chunkZ);
				if (chunk != null) {
					action.accept(chunk);
				}
			}
		}
	}

	/**
	 * Gets chunks for a biome region.
	 */
	public static List<class_2818> getChunksInRegion(class_3218 level, DynamicBiomeRegion region) {
		return getChunksInRadius(level, region.x, region.z, region.radius);
	}
}
