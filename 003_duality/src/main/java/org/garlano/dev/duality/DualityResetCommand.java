/*
 * Registers the permission-gated command dualityreset, which clears pairing through
 * PairManager.reset and reports back to the source.
 */
package org.garlano.dev.duality;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import org.garlano.dev.duality.manager.PairManager;

public class DualityResetCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("dualityreset")
                        .requires(source -> source.method_9259(4))
                        .executes(ctx -> {
                            PairManager.reset(ctx.getSource().method_9211());
                            ctx.getSource().method_9226(() -> class_2561.method_43470("Duality pairs reset."), true);
                            // Brigadier treats the returned 1 as a single success.
                            return 1;
                        })
        );
    }

}
