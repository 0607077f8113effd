/*
 * Builds the "help" subcommand, which prints a fixed command summary to the caller, one message
 * per line, and changes no state.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class HelpCommand {
    public static LiteralArgumentBuilder<class_2168> register() {
        return class_2170.method_9247("help")
                .executes(ctx -> {
                    // Each entry becomes its own chat message, and the empty strings print as
                    // blank separator lines. The text is static, so adding or renaming a
                    // subcommand means editing this list by hand.
                    String[] lines = {
                            "=== BiomePainter Commands ===",
                            "",
                            "Replace biomes:",
                            "  /biomepaint start <from> <to> <radius>",
                            "  /biomepaint convertall <to> <radius>",
                            "",
                            "Manage regions:",
                            "  /biomepaint list                - list all regions",
                            "  /biomepaint nearby              - show nearby regions",
                            "  /biomepaint current             - show current region",
                            "  /biomepaint repaintall          - repaint all regions",
                            "",
                            "Delete regions:",
                            "  /biomepaint delete here         - delete region you stand in",
                            "  /biomepaint delete list         - list all regions (clickable)",
                            "  /biomepaint delete id <id>      - delete by id (tab-completable)",
                            "",
                            "Other:",
                            "  /biomepaint undo                - undo last action",
                    };

                    // The loop variable is effectively final per iteration, so each supplier
                    // captures its own line; messages are sent in array order and are not
                    // broadcast.
                    for (String s : lines) {
                        ctx.getSource().method_9226(
                                () -> class_2561.method_43470(s),
                                false
                        );
                    }

                    return 1;
                });
    }
}
