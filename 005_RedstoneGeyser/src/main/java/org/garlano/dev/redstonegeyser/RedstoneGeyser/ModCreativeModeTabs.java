/*
 * Registers one creative-mode inventory tab in the game's creative tab registry when the class is
 * first loaded. The tab uses the redstone geyser block as its icon and lists both geyser blocks.
 * The registration runs in the static initializer, so registerModCreativeModeTabs only logs.
 * Calling it forces the class to load, which is what actually performs the registration.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlocks;

public class ModCreativeModeTabs {

    public static final CreativeModeTab REDSTONE_GEYSER_ITEM_TAB = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath(RedstoneGeyser.MOD_ID, "redstonegeyser_item_tab"),
            FabricCreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModBlocks.REDSTONE_GEYSER_BLOCK))
                    .title(Component.translatable("creativemodetab.redstonegeyser.redstone_geyser_stuff"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Entries appear in the tab in the order they are accepted: the redstone
                        // geyser first, then the magma geyser.
                        output.accept(ModBlocks.REDSTONE_GEYSER_BLOCK);
                        output.accept(ModBlocks.MAGMA_GEYSER_BLOCK);
                    }).build());

    public static void registerModCreativeModeTabs() {
        RedstoneGeyser.LOGGER.info("Registering Creative Mode Tabs for " + RedstoneGeyser.MOD_ID);
    }
}
