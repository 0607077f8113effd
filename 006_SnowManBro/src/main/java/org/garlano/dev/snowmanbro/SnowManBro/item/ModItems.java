/*
 * Declares the mod's items in a deferred register under the "snowmanbro" namespace. register must
 * receive the mod event bus so that these entries are created during registration.
 */
package org.garlano.dev.snowmanbro.SnowManBro.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.garlano.dev.snowmanbro.SnowManBro.item.custom.CustomSnowballItem;
import org.garlano.dev.snowmanbro.SnowManBro.item.custom.RemoteControlItem;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("snowmanbro");

    public static final DeferredItem<Item> CUSTOM_SNOWBALL = ITEMS.registerItem("custom_snowball",
            properties -> new CustomSnowballItem(properties.stacksTo(16))
    );

    /**
     * The remote is limited to one per stack, while the snowball stacks to 16.
     */
    public static final DeferredItem<Item> REMOTE_CONTROL = ITEMS.registerItem("remote_control",
            properties -> new RemoteControlItem(properties.stacksTo(1))
    );


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
