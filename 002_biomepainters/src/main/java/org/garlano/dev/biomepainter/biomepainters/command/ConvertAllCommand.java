/*
 * Builds the "convertall" subcommand, which turns every biome within a radius of the calling
 * player into one target biome. On execution it records and saves a region centred on the player
 * in BiomePaintState, and passes every registered biome id to BiomePainters.replaceBiomes as the
 * source set. It then sends the region to the players in that level for client tinting and reports
 * the modified chunk count.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.Collection;

import net.minecraft.class_1959;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7924;

import org.garlano.dev.biomepainter.biomepainters.biome.BiomePainters;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.network.BiomePainterNetwork;
import org.garlano.dev.biomepainter.biomepainters.storage.BiomePaintState;
import org.garlano.dev.biomepainter.biomepainters.util.CommandUtils;

public class ConvertAllCommand {
    /**
     * Argument chain: a biome "to" with tab suggestions, then an integer "radius" that Brigadier
     * limits to 1–2048; the executor runs only when both are given.
     */
    public static ArgumentBuilder<class_2168, ?> register() {
        return class_2170.method_9247("convertall")

                .then(class_2170.method_9244("to", class_2232.method_9441())
                        .suggests(CommandUtils.biomeSuggestions())

                        .then(class_2170.method_9244(
                                        "radius",
                                        IntegerArgumentType.integer(1, 2048)
                                )
                                .executes(ctx -> {

                                    // Needs a player source; the region is centred on this
                                    // player's block position and painted in the player's level.
                                    var player = ctx.getSource().method_9207();
                                    var level = player.method_51469();

                                    var pos = player.method_24515();

                                    var to =
                                            CommandUtils.getBiomeArgument(ctx, "to");

                                    int radius =
                                            IntegerArgumentType.getInteger(ctx, "radius");

                                    DynamicBiomeRegion region = new DynamicBiomeRegion();

                                    // Ids are "region_" plus epoch milliseconds; two regions made
                                    // in the same millisecond share an id, and the later put
                                    // replaces the earlier one.
                                    region.id =
                                            "region_" + System.currentTimeMillis();

                                    region.x =
                                            pos.method_10263();

                                    region.y =
                                            pos.method_10264();

                                    region.z =
                                            pos.method_10260();

                                    region.radius =
                                            radius;

                                    // The stored fromBiome is the literal "*"; the conversion
                                    // below does not read it and uses the full registry list as
                                    // sources instead.
                                    region.fromBiome =
                                            "*";

                                    region.toBiome =
                                            to;

                                    // The target is also listed first in biomes, so the client's
                                    // fallback to biomes.get(0), used when toBiome is empty, names
                                    // the same biome.
                                    region.biomes.add(to);

                                    BiomePaintState.REGIONS
                                            .put(region.id, region);

                                    BiomePaintState.save();

                                    Collection<String> allBiomes =
                                            getAllBiomes(level);

                                    // The sources include the target itself, so every biome within
                                    // the radius ends up as the target; the returned chunk count
                                    // goes into the feedback message.
                                    int modified =
                                            BiomePainters.replaceBiomes(
                                                    level,
                                                    pos,
                                                    allBiomes,
                                                    to,
                                                    radius
                                            );

                                    // Only players in this level receive the region; their client
                                    // cache stores it and re-renders the covered chunks.
                                    BiomePainterNetwork.syncRegionToLevel(level.method_18456(), region);

                                    ctx.getSource().method_9226(
                                            () -> class_2561.method_43470(
                                                    "Converted all biomes → " + to
                                                            + " | radius=" + radius
                                                            + " | chunks modified=" + modified
                                            ),
                                            true
                                    );

                                    return 1;
                                })
                        )
                );
    }

    /**
     * Collects the ids of every biome in the level's registry as "namespace:path" strings, in an
     * unmodifiable list.
     */
    private static Collection<String> getAllBiomes(class_3218 level) {
        class_2378<class_1959> registry =
                level.method_30349().method_30530(class_7924.field_41236);

        return registry.method_10235().stream()
                .map(class_2960::toString)
                .toList();
    }
}
