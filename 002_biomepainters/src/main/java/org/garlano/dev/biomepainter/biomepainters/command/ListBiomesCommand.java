/*
 * Builds the "list" subcommand, which sends the caller one message for each biome id in the source
 * level's biome registry.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_1959;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_7924;

public class ListBiomesCommand {
    public static LiteralArgumentBuilder<class_2168> register() {
        return class_2170.method_9247("list")
                .executes(ctx -> {

                    // Takes the level from the command source rather than from a player, so this
                    // command also works without a player caller.
                    class_3218 level = ctx.getSource().method_9225();

                    class_2378<class_1959> registry =
                            level.method_30349()
                                    .method_30530(class_7924.field_41236);

                    // Message order follows the registry's id set; none of the messages is
                    // broadcast.
                    registry.method_10235().forEach(id -> {

                        ctx.getSource().method_9226(
                                () -> class_2561.method_43470(id.toString()),
                                false
                        );

                    });

                    return 1;
                });
    }
}
