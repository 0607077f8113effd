/*
 * Produces block loot tables during Fabric data generation; generate() gives each of the two
 * geyser blocks a table that drops the block itself when it is broken.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlocks;

public class ModBlockLootTableProvider extends FabricBlockLootSubProvider {
    public ModBlockLootTableProvider(FabricPackOutput packOutput,
                                     CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(packOutput, registriesFuture);
    }

    @Override
    public void generate() {
        // Each block needs its own entry, so a new geyser block drops nothing until it is added
        // here.
        dropSelf(ModBlocks.REDSTONE_GEYSER_BLOCK);
        dropSelf(ModBlocks.MAGMA_GEYSER_BLOCK);
    }
}
