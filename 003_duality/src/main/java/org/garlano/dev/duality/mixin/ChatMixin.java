/*
 * Cancels player chat broadcasts at the head of class_3324's method_44791 when the sender is
 * paired through PairManager and PhaseManager reports that sender's role as inactive, so the
 * message reaches no one.
 */
package org.garlano.dev.duality.mixin;

import java.util.function.Predicate;

import net.minecraft.class_2556;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7471;

import org.garlano.dev.duality.data.PairData;
import org.garlano.dev.duality.manager.PairManager;
import org.garlano.dev.duality.manager.PhaseManager;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class ChatMixin {

    @Inject(
            method = "method_44791", // broadcast(PlayerChatMessage, Predicate, ServerPlayerEntity, ChatType.Bound)
            at = @At("HEAD"),
            cancellable = true
    )
    private void duality$blockInactiveChat(
            class_7471 playerChatMessage,
            Predicate<class_3222> predicate,
            @Nullable class_3222 sender,
            class_2556.class_7602 bound,
            CallbackInfo ci
    ) {
        // Broadcasts with no sending player go through unchanged.
        if (sender == null) return;

        // Players with no pair data fall outside the phase rules and chat normally.
        PairData data = PairManager.get(sender.field_13995, sender.method_5667());
        if (data == null) return;

        // simple version: cancel all chat from inactive side
        boolean active = PhaseManager.isActive(data.role);

        // Cancelling at HEAD skips the whole broadcast, so not even the sender sees their own
        // message.
        if (!active) {
            ci.cancel();
        }
    }
}
