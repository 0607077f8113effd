/*
 * Drops broadcast text messages at the head of class_3324's method_43512 when
 * DualityConfig.HIDE_MESSAGES is on and the plain text contains any of a fixed set of substrings.
 */
package org.garlano.dev.duality.mixin;

import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.garlano.dev.duality.config.DualityConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class MessageMixin {

    @Inject(
            method = "method_43512", // broadcast(Text, Function, boolean)
            at = @At("HEAD"),
            cancellable = true
    )
    private void duality$hideSystemMessages(
            class_2561 component,
            Function<class_3222, class_2561> function,
            boolean overlay,
            CallbackInfo ci
    ) {
        String text = component.getString();

        // Matching is a case-sensitive plain substring search, which is why both spellings of
        // advancement are listed, and a message containing one of these words anywhere is hidden;
        // for example, any line containing "left" is dropped.
        if (DualityConfig.HIDE_MESSAGES && (text.contains("joined")
                || text.contains("left")
                || text.contains("Advancement")
                || text.contains("advancement")
                || text.contains("sleeping")
                || text.contains("Skipping"))) {

            ci.cancel();
        }
    }
}
