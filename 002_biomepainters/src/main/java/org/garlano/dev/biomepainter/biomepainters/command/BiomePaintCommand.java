/*
 * Registers a single biomepaint root command and attaches each subcommand node under it, so every
 * subcommand is typed as biomepaint followed by its own arguments. Each subcommand class supplies
 * its node from its own static register method.
 */
package org.garlano.dev.biomepainter.biomepainters.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class BiomePaintCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher)
    {
        dispatcher.register(class_2170.method_9247("biomepaint")
                .then(ReplaceBiomeCommand.register())
                .then(ConvertAllCommand.register())
                .then(ListBiomesCommand.register())
                .then(NearbyRegionsCommand.register())
                .then(CurrentRegionCommand.register())
                .then(RepaintAllCommand.register())
                .then(DeleteRegionCommand.register())
                .then(UndoCommand.register())
                .then(HelpCommand.register())
        );
    }
}
