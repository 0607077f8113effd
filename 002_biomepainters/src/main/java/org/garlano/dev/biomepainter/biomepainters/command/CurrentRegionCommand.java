/*
 * Builds the "current" subcommand, which tells the calling player the id of the biome at their
 * block position, looked up in the level's biome registry; nothing is changed.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class CurrentRegionCommand {
    public static LiteralArgumentBuilder<class_2168> register() {
        return class_2170.method_9247("current")
                .executes(ctx -> {
                    var player = ctx.getSource().method_9207();
                    var level = player.method_51469();
                    var pos = player.method_24515();
                    var biome = level.method_23753(pos);
                    var biomeId = level.method_30349()
                            .method_30530(class_7924.field_41236)
                            .method_10221(biome.comp_349());

                    // The feedback goes only to the caller, since false means it is not broadcast
                    // to operators; returning 1 counts as one success.
                    ctx.getSource().method_9226(
                            () -> class_2561.method_43470(
                                    "current biome = " + biomeId
                            ),
                            false
                    );

                    return 1;
                });
    }
}
