/*
 * Registers the snowman entity's attribute set and routes player right-clicks on that entity to
 * the remote control item. When the main-hand item is a RemoteControlItem and the clicked entity
 * is a SnowmanBroEntity, the remote's own interactLivingEntity decides the outcome, and the event
 * is cancelled only if that outcome consumes the action.
 */
package org.garlano.dev.snowmanbro.SnowManBro.event;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.garlano.dev.snowmanbro.SnowManBro.entity.ModEntities;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;
import org.garlano.dev.snowmanbro.SnowManBro.item.custom.RemoteControlItem;

@EventBusSubscriber
public class ModEvents {

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // The entity type needs an attribute map before it can spawn, so createAttributes supplies
        // health and similar values here.
        event.put(ModEntities.SNOWMAN_BRO.get(), SnowmanBroEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void onEntityRightClick(PlayerInteractEvent.EntityInteractSpecific event) {
        Player player = event.getEntity();
        // Only the main-hand stack is inspected, which matches the MAIN_HAND passed to the remote
        // below.
        ItemStack stack = player.getMainHandItem();

        if (stack.getItem() instanceof RemoteControlItem remote) {
            Entity target = event.getTarget();
            if (target instanceof SnowmanBroEntity bro) {
                InteractionResult result = remote.interactLivingEntity(stack, player, bro, InteractionHand.MAIN_HAND);
                // Non-consuming results leave the click to normal handling; otherwise the remote's
                // result is reported and later handlers are skipped.
                if (result.consumesAction()) {
                    event.setCancellationResult(result);
                    event.setCanceled(true);
                }
            }
        }
    }
}
