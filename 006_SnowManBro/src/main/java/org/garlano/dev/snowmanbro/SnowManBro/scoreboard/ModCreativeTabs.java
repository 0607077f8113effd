/*
 * Defines a creative inventory tab in the snowmanbro namespace that lists the remote control and
 * the custom snowball, with the remote control as its icon. The tab is held in a deferred
 * register, which register must attach to the mod event bus before the tab exists.
 */
package org.garlano.dev.snowmanbro.SnowManBro.scoreboard;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.garlano.dev.snowmanbro.SnowManBro.item.ModItems;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "snowmanbro");

    /**
     * The builder, icon and item lambdas run lazily, so the ModItems holders are only read once
     * the tab is built or displayed.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SNOWMANBRO_TAB = TABS.register("snowmanbro_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.snowmanbro_tab"))
                    .icon(() -> new ItemStack(ModItems.REMOTE_CONTROL.get()))
                    .displayItems((itemDisplayParameters, output) -> {
                        output.accept(ModItems.REMOTE_CONTROL.get());
                        output.accept(ModItems.CUSTOM_SNOWBALL.get());
                    })
                    .build());

    /**
     * Call once with the mod event bus; without it the tab is never registered.
     */
    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }
}
