/*
 * Registers a block entity type for each geyser block under the mod's namespace when the class is
 * first loaded. Each type ties a constructor reference to the block it may sit on. The geyser
 * blocks return these types from getBlockEntityType, and the entity constructors pass them to
 * their superclass. registerModBlockEntities only logs, but calling it forces the static
 * registrations to run.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.RedstoneGeyser;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity.MagmaGeyserBlockEntity;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity.RedstoneGeyserBlockEntity;

public class ModBlockEntities {

    /**
     * Reading ModBlocks here loads ModBlocks first if it has not been loaded yet, so its blocks
     * exist before the types are built around them.
     */
    public static final BlockEntityType<RedstoneGeyserBlockEntity> REDSTONE_GEYSER_BLOCK_ENTITY = register(
            "redstone_geyser", RedstoneGeyserBlockEntity::new, ModBlocks.REDSTONE_GEYSER_BLOCK
    );
    public static final BlockEntityType<MagmaGeyserBlockEntity> MAGMA_GEYSER_BLOCK_ENTITY = register(
            "magma_geyser", MagmaGeyserBlockEntity::new, ModBlocks.MAGMA_GEYSER_BLOCK
    );

    /**
     * The varargs parameter lets one type accept several blocks, although each call here passes
     * exactly one. The resulting id is the mod id plus the given name, for example "<mod
     * id>:magma_geyser".
     */
    private static <T extends BlockEntity> BlockEntityType<T> register(
            String name, FabricBlockEntityTypeBuilder.Factory<? extends T> entityFactory, Block... blocks
    ) {
        Identifier id = Identifier.fromNamespaceAndPath(RedstoneGeyser.MOD_ID, name);
        return Registry.register(
                BuiltInRegistries.BLOCK_ENTITY_TYPE,
                id,
                FabricBlockEntityTypeBuilder.<T>create(entityFactory, blocks).build()
        );
    }

    public static void registerModBlockEntities() {
        RedstoneGeyser.LOGGER.info("Registering Mod Blocks Entities for " + RedstoneGeyser.MOD_ID);
    }

}
