/*
 * Builds the "start" command branch, which takes a source biome, a target biome and a radius. It
 * records the job as a DynamicBiomeRegion in BiomePaintState and saves it, repaints biomes around
 * the caller's position, then sends the region to the level's players. The region is stored and
 * saved before painting, so if replaceBiome throws, a saved record remains that undo can still
 * find.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.garlano.dev.biomepainter.biomepainters.biome.BiomePainters;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.network.BiomePainterNetwork;
import org.garlano.dev.biomepainter.biomepainters.storage.BiomePaintState;
import org.garlano.dev.biomepainter.biomepainters.util.CommandUtils;

public class ReplaceBiomeCommand {
	/**
	 * The builder is returned unattached, so the caller has to hang it under its own root literal.
	 */
	public static ArgumentBuilder<class_2168, ?> register() {
		return class_2170.method_9247("start")
				.then(class_2170.method_9244("from", class_2232.method_9441())
						.suggests(CommandUtils.biomeSuggestions())
						.then(class_2170.method_9244("to", class_2232.method_9441())
								.suggests(CommandUtils.biomeSuggestions())
								.then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 2048))
										.executes(ctx -> {
											class_3222 player = ctx.getSource().method_9207();
											class_3218 level = player.method_51469();
											class_2338 pos = player.method_24515();

											String from = CommandUtils.getBiomeArgument(ctx, "from");
											String to = CommandUtils.getBiomeArgument(ctx, "to");
											int radius = IntegerArgumentType.getInteger(ctx, "radius");

											// Create and store the region
											DynamicBiomeRegion region = new DynamicBiomeRegion();
											// The id is "region_" plus the millisecond clock, for
											// example region_12345; UndoCommand parses that suffix
											// to find the newest region. Two runs in the same
											// millisecond share an id, and the second put replaces
											// the first.
											region.id = "region_" + System.currentTimeMillis();
											region.x = pos.method_10263();
											region.y = pos.method_10264();
											region.z = pos.method_10260();
											region.radius = radius;
											region.fromBiome = from;
											region.toBiome = to;
											// biomes starts with only the target id;
											// RegionSerializationUtils writes it as a counted
											// list.
											region.biomes.add(to);
											BiomePaintState.REGIONS.put(region.id, region);
											BiomePaintState.save();

											// Paint biome
											int modified = BiomePainters.replaceBiome(level, pos, from, to, radius);

											// Sync this region to all clients
											BiomePainterNetwork.syncRegionToLevel(level.method_18456(), region);

											ctx.getSource().method_9226(() ->
													class_2561.method_43470(
															"Painted " + from + " \u2192 " + to + " | radius=" + radius + " | chunks modified=" + modified),
													true
											);
											// Returns 1 as the command's success count.
											return 1;
										}))
						)
				);
	}
}
