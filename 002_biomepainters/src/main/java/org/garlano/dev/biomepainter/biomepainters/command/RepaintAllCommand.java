/*
 * Builds the "repaintall" subcommand, which queues one BiomeTaskManager task per stored region to
 * reapply that region to the loaded chunks of the source level, then reports to the caller and
 * operators.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import org.garlano.dev.biomepainter.biomepainters.BiomeTaskManager;
import org.garlano.dev.biomepainter.biomepainters.biome.BiomePainters;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;
import org.garlano.dev.biomepainter.biomepainters.storage.BiomePaintState;

public class RepaintAllCommand {
    public static LiteralArgumentBuilder<class_2168> register() {
        return class_2170.method_9247("repaintall")

                .executes(ctx -> {

                    // Every region is applied to the command source's level, whatever level the
                    // region was made in.
                    var level = ctx.getSource().method_9225();

                    int modified = 0;

                    // The loop only enqueues work; each task captures its own region, and the
                    // painting itself is left to BiomeTaskManager.
                    for (DynamicBiomeRegion region : BiomePaintState.REGIONS.values()) {
                        BiomeTaskManager.queue(() ->
                                BiomePainters.applyRegionToLoadedChunks(level, region));
                    }

                    ctx.getSource().method_9226(
                            () -> class_2561.method_43470(
                                    "Repainted all regions | chunks modified=" + modified
                            ),
                            true
                    );

                    return 1;
                });
    }
}
