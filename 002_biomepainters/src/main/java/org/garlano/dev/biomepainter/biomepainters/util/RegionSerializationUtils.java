/*
 * Converts a DynamicBiomeRegion to a buffer and back in a fixed order: id, x, y, z, radius,
 * fromBiome, toBiome, then a count and that many biome strings. deserializeRegion must read
 * exactly the order serializeRegion writes, so adding a field means changing both methods
 * together.
 */
package org.garlano.dev.biomepainter.biomepainters.util;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;

import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;

public class RegionSerializationUtils {
	public static class_2540 serializeRegion(DynamicBiomeRegion region) {
		class_2540 buf = PacketByteBufs.create();
		buf.method_10814(region.id);
		buf.writeInt(region.x);
		buf.writeInt(region.y);
		buf.writeInt(region.z);
		buf.writeInt(region.radius);
		buf.method_10814(region.fromBiome);
		buf.method_10814(region.toBiome);
		// The count tells the reader how many strings follow; an empty list writes only 0.
		buf.writeInt(region.biomes.size());
		for (String biome : region.biomes) {
			buf.method_10814(biome);
		}
		return buf;
	}

	public static DynamicBiomeRegion deserializeRegion(class_2540 buf) {
		DynamicBiomeRegion region = new DynamicBiomeRegion();
		region.id = buf.method_19772();
		region.x = buf.readInt();
		region.y = buf.readInt();
		region.z = buf.readInt();
		region.radius = buf.readInt();
		region.fromBiome = buf.method_19772();
		region.toBiome = buf.method_19772();
		// The count is taken from the buffer, so zero or a negative value skips the loop and
		// leaves biomes as the constructor made it.
		int biomeCount = buf.readInt();
		for (int i = 0; i < biomeCount; i++) {
			region.biomes.add(buf.method_19772());
		}
		return region;
	}
}
