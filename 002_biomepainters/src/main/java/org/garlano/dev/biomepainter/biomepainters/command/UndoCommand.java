/*
 * Provides the "undo" branch. With no argument it reverts the region whose id carries the largest
 * timestamp; with an id it reverts that region. Both paths go through undo, which paints the
 * region back, removes it from BiomePaintState, saves, and tells clients to drop it. Each path
 * returns 1 on success and 0 on failure, and errors are reported to the source instead of thrown.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.garlano.dev.biomepainter.biomepainters.biome.BiomePainters;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.network.BiomePainterNetwork;
import org.garlano.dev.biomepainter.biomepainters.storage.BiomePaintState;

public class UndoCommand {
	public static LiteralArgumentBuilder<class_2168> register() {
		return class_2170.method_9247("undo")
				.executes(ctx -> undoLatest(ctx.getSource()))
				.then(class_2170.method_9244("id", StringArgumentType.string())
						.executes(ctx -> undoById(ctx.getSource(), StringArgumentType.getString(ctx, "id"))));
	}

	private static int undoLatest(class_2168 source) {
		if (BiomePaintState.REGIONS.isEmpty()) {
			source.method_9213(class_2561.method_43470("No regions to undo."));
			return 0;
		}
		List<DynamicBiomeRegion> regions = new ArrayList<>(BiomePaintState.REGIONS.values());
		// Scores come from regionTimestamp, so region_200 beats region_100 and ids in any other
		// form score 0. Ties keep the first region met in REGIONS iteration order. The isEmpty
		// check above means max always finds a value.
		DynamicBiomeRegion region =
				regions.stream().max(Comparator.comparingLong(UndoCommand::regionTimestamp)).orElse(regions.get(regions.size() - 1));
		return undo(source, region);
	}

	private static int undoById(class_2168 source, String id) {
		DynamicBiomeRegion region = BiomePaintState.REGIONS.get(id);
		if (region == null) {
			source.method_9213(class_2561.method_43470("Unknown region id."));
			return 0;
		}
		return undo(source, region);
	}

	private static int undo(class_2168 source, DynamicBiomeRegion region) {
		class_3218 level = source.method_9225();
		try {
			// Listing both toBiome and fromBiome turns cells holding either into fromBiome, around
			// the stored centre and radius.
			BiomePainters.replaceBiomes(level, new class_2338(region.x, region.y, region.z),
					List.of(region.toBiome, region.fromBiome),
					region.fromBiome,
					region.radius);
			// Removal, save and sync happen only after replaceBiomes returns; if it throws, the
			// region stays stored and can be undone again.
			BiomePaintState.REGIONS.remove(region.id);
			BiomePaintState.save();

			// Sync the removal
			BiomePainterNetwork.syncRegionRemoval(level, region.id);

			source.method_9226(() -> class_2561.method_43470("Undid biome region " + region.id), true);
			return 1;
		} catch (Exception e) {
			source.method_9213(class_2561.method_43470("Undo failed: " + e.getMessage()));
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Recovers the clock value from ids built by ReplaceBiomeCommand, for example region_42 gives
	 * 42. A null id, another prefix or a non-numeric suffix yields 0.
	 */
	private static long regionTimestamp(DynamicBiomeRegion region) {
		if (region.id == null || !region.id.startsWith("region_")) return 0L;
		try {
			return Long.parseLong(region.id.substring("region_".length()));
		} catch (NumberFormatException nfe) {
			return 0L;
		}
	}
}
