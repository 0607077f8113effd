/*
 * Writes block-state and item model definitions for the redstone and magma geysers during data
 * generation. Each block's state is split on POWERED: false maps to its _off model and true maps
 * to its _on model. The item uses the _off model. Only model locations are referenced, and no
 * model files are written here.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.datagen;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlocks;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.custom.RedstoneGeyserBlock;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(BlockModelGenerators blockModelGenerators) {
        createGeyserBlock(blockModelGenerators, ModBlocks.REDSTONE_GEYSER_BLOCK);
        createGeyserBlock(blockModelGenerators, ModBlocks.MAGMA_GEYSER_BLOCK);
    }

    /**
     * Left empty because createGeyserBlock already writes each geyser's item model through
     * itemModelOutput.
     */
    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerators) {}

    private void createGeyserBlock(BlockModelGenerators generators, Block block) {
        var offModel = geyserModel(block, false);
        var onModel = geyserModel(block, true);

        // Both blocks, the magma one included, are dispatched on RedstoneGeyserBlock.POWERED, so
        // each must have that property in its state definition.
        generators.blockStateOutput.accept(
                MultiVariantGenerator.dispatch(block)
                        .with(PropertyDispatch.initial(RedstoneGeyserBlock.POWERED)
                                .select(false, BlockModelGenerators.plainVariant(offModel))
                                .select(true, BlockModelGenerators.plainVariant(onModel))));

        generators.itemModelOutput.accept(
                block.asItem(),
                ItemModelUtils.plainModel(offModel));
    }

    private Identifier geyserModel(Block block, boolean powered) {
        // The suffix goes after the block's path under block/, so a block registered as ns:name
        // gives ns:block/name_on when powered.
        return ModelLocationUtils.getModelLocation(block, powered ? "_on" : "_off");
    }
}
