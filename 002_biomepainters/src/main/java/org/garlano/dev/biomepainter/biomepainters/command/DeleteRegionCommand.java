/*
 * Builds the "delete" subcommand tree with three branches: "here" removes the first stored region
 * whose circle contains the player's block position, "list" prints each stored region as a
 * clickable line that runs the "id" branch, and "id" removes a region named by a tab-completed
 * string. Both deleting branches follow the same order: repaint the area through restoreRegion,
 * drop the entry from BiomePaintState.REGIONS, save the state, then pass the id to
 * BiomePainterNetwork with the level's players. Handlers return 1 on success and 0 when no region
 * matches.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5250;

import org.garlano.dev.biomepainter.biomepainters.biome.BiomePainters;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.network.BiomePainterNetwork;
import org.garlano.dev.biomepainter.biomepainters.storage.BiomePaintState;

public class DeleteRegionCommand {

    public static LiteralArgumentBuilder<class_2168> register() {
        return class_2170.method_9247("delete")

                // ── standing mode ──────────────────────────────────────────
                .then(class_2170.method_9247("here")
                        .executes(ctx -> {
                            var player = ctx.getSource().method_9207();
                            var pos    = player.method_24515();

                            DynamicBiomeRegion found = null;
                            // The loop stops at the first region that contains the player, so
                            // where regions overlap, the map's iteration order decides which one
                            // is deleted.
                            for (DynamicBiomeRegion r : BiomePaintState.REGIONS.values()) {
                                // The test is horizontal only, so the player's y is ignored.
                                // Squared distances are compared so no square root is needed, and
                                // long arithmetic keeps large offsets from overflowing. Example:
                                // player at x=10, z=4 and centre x=7, z=0 with radius 5 gives
                                // dx=3, dz=4, and 9+16=25 <= 25, so a point on the edge counts as
                                // inside.
                                long dx = pos.method_10263() - r.x;
                                long dz = pos.method_10260() - r.z;
                                // The radius is cast to long before multiplying, so radius*radius
                                // is computed in long and cannot overflow int.
                                if (dx * dx + dz * dz <= (long) r.radius * r.radius) {
                                    found = r;
                                    break;
                                }
                            }

                            if (found == null) {
                                ctx.getSource().method_9213(
                                        class_2561.method_43470("You're not standing inside any painted region.")
                                );
                                return 0;
                            }

                            // The id is kept in a local so it can still be used for the map
                            // removal, the broadcast and the message after the region is restored.
                            String id = found.id;
                            // The repaint reads its centre, radius and biomes from the region
                            // object, so it runs before the map entry is removed.
                            restoreRegion(player.method_51469(), found);
                            BiomePaintState.REGIONS.remove(id);
                            BiomePaintState.save();
                            BiomePainterNetwork.removeRegionFromLevel(player.method_51469().method_18456(), id);

                            ctx.getSource().method_9226(
                                    () -> class_2561.method_43470("Deleted region you were standing in: " + id),
                                    true
                            );
                            return 1;
                        })
                )

                // ── list mode (click to delete) ────────────────────────────
                .then(class_2170.method_9247("list")
                        .executes(ctx -> {
                            if (BiomePaintState.REGIONS.isEmpty()) {
                                ctx.getSource().method_9226(
                                        () -> class_2561.method_43470("No painted regions saved."),
                                        false
                                );
                                return 1;
                            }

                            ctx.getSource().method_9226(
                                    () -> class_2561.method_43470("--- Painted regions (click to delete) ---"),
                                    false
                            );

                            for (DynamicBiomeRegion region : BiomePaintState.REGIONS.values()) {
                                // Only the first biome is shown. "?" covers an empty list, where
                                // get(0) would throw.
                                String biome = region.biomes.isEmpty() ? "?" : region.biomes.get(0);
                                String label = region.id
                                        + "  [" + biome
                                        + "  r=" + region.radius
                                        + "  @" + region.x + "," + region.z + "]";

                                // build a clickable component
                                class_5250 line = class_2561.method_43470("[DELETE] ")
                                        .method_27694(s -> s
                                                .method_36139(0xFF5555)
                                                .method_10958(new class_2558(
                                                        class_2558.class_2559.field_11750,
                                                        "/biomepaint delete id " + region.id
                                                ))
                                        )
                                        .method_10852(class_2561.method_43470(label)
                                                .method_27694(s -> s.method_36139(0xFFFFFF))
                                        );

                                ctx.getSource().method_9226(() -> line, false);
                            }
                            return 1;
                        })
                )

                // ── id mode (tab-completable) ──────────────────────────────
                .then(class_2170.method_9247("id")
                        .then(class_2170.method_9244("id", StringArgumentType.string())
                                .suggests((ctx, builder) -> {
                                    // Suggestions are read from the live key set each time, so
                                    // they list the regions stored at the moment of typing.
                                    BiomePaintState.REGIONS.keySet().forEach(builder::suggest);
                                    return builder.buildFuture();
                                })
                                .executes(ctx -> {
                                    String id = StringArgumentType.getString(ctx, "id");

                                    // An unknown id ends here with 0, before any save or network
                                    // call.
                                    if (!BiomePaintState.REGIONS.containsKey(id)) {
                                        ctx.getSource().method_9213(
                                                class_2561.method_43470("No region found with id: " + id)
                                        );
                                        return 0;
                                    }

                                    // remove returns the stored region, and the null check means
                                    // the repaint only runs when a region object was actually
                                    // stored under the id.
                                    DynamicBiomeRegion region = BiomePaintState.REGIONS.remove(id);
                                    if (region != null) {
                                        restoreRegion(ctx.getSource().method_9225(), region);
                                    }
                                    BiomePaintState.save();
                                    BiomePainterNetwork.removeRegionFromLevel(ctx.getSource().method_9225().method_18456(), id);

                                    ctx.getSource().method_9226(
                                            () -> class_2561.method_43470("Deleted region: " + id),
                                            true
                                    );
                                    return 1;
                                })
                        )
                );
    }

    // ── helpers ───────────────────────────────────────────────────────────────

    private static void restoreRegion(class_3218 level, DynamicBiomeRegion region) {
        // Cells holding either the painted biome (toBiome) or the original (fromBiome) are set
        // back to fromBiome. The area is the region's radius around its stored x, y, z centre,
        // which returns the painted area to its original biome.
        BiomePainters.replaceBiomes(
                level,
                new class_2338(region.x, region.y, region.z),
                List.of(region.toBiome, region.fromBiome),
                region.fromBiome,
                region.radius
        );
    }
}
