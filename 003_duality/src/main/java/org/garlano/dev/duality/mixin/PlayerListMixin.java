/*
 * After class_3324's method_14601 finishes, compares every pair of online players and sends each
 * paired viewer one class_7828 packet. The packet lists the UUIDs of paired players whose
 * PhaseManager active state differs from the viewer's. Players without pair data are never sent a
 * list and never appear in one. The work grows with the square of the online player count.
 */
package org.garlano.dev.duality.mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7828;

import org.garlano.dev.duality.data.PairData;
import org.garlano.dev.duality.manager.PairManager;
import org.garlano.dev.duality.manager.PhaseManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerListMixin {

    @Inject(method = "method_14601", at = @At("TAIL"))
    private void duality$hidePlayers(CallbackInfo ci) {
        class_3324 self = (class_3324) (Object) this;

        List<class_3222> players = self.method_14571();

        for (class_3222 viewer : players) {
            PairData viewerData = PairManager.get(viewer.field_13995, viewer.method_5667());
            if (viewerData == null) continue;

            boolean viewerActive = PhaseManager.isActive(viewerData.role);
            // The list is built fresh for each viewer, so each packet carries only that viewer's
            // mismatches.
            List<UUID> remove = new ArrayList<>();

            for (class_3222 target : players) {
                if (viewer == target) continue;

                PairData targetData = PairManager.get(viewer.field_13995, target.method_5667());
                if (targetData == null) continue;

                boolean targetActive = PhaseManager.isActive(targetData.role);

                // hide players whose phase state differs from the viewer's
                if (viewerActive != targetActive) {
                    remove.add(target.method_5667());
                }
            }

            // With two active players and one inactive player, each active viewer gets a one-entry
            // list and the inactive viewer gets a two-entry list, while a viewer with no
            // mismatches gets no packet.
            if (!remove.isEmpty()) {
                viewer.field_13987.method_14364(new class_7828(remove));
            }
        }
    }
}
