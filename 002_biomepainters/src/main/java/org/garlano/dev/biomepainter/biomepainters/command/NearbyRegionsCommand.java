/*
 * Builds the "nearby" subcommand, which samples biomes on a grid around the calling player and
 * sends one message per sample giving its biome id, distance and position.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class NearbyRegionsCommand {
    public static LiteralArgumentBuilder<class_2168> register() {
        return class_2170.method_9247("nearby")
                .executes(ctx -> {
                    var player = ctx.getSource().method_9207();
                    var level = player.method_51469();
                    var pos = player.method_24515();

                    // Offsets run from -256 to 256 in steps of 16, which gives 33 values per axis
                    // and 1089 samples, each taken at the player's y.
                    int radius = 256;

                    for (int x = -radius; x <= radius; x += 16) {
                        for (int z = -radius; z <= radius; z += 16) {
                            var samplePos = pos.method_10069(x, 0, z);
                            var biome = level.method_23753(samplePos);
                            var biomeId = level.method_30349()
                                    .method_30530(class_7924.field_41236)
                                    .method_10221(biome.comp_349());

                            // Horizontal distance from the player, truncated: offset (16, 16)
                            // gives sqrt(512) ≈ 22.6, shown as 22, and the far corner (256, 256)
                            // gives 362. The largest x*x+z*z is 131072, well within int range.
                            int dist = (int)Math.sqrt(x*x + z*z);

                            ctx.getSource().method_9226(
                                    () -> class_2561.method_43470(
                                            biomeId
                                                    + " dist=" + dist
                                                    + " pos="
                                                    + samplePos.method_10263()
                                                    + " "
                                                    + samplePos.method_10264()
                                                    + " "
                                                    + samplePos.method_10260()
                                    ),
                                    false
                            );
                        }
                    }

                    return 1;
                });
    }
}
