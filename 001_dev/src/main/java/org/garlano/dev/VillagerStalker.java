/*
 * Mod entry point: the constructor registers items, entities and sounds on the mod event bus, then
 * subscribes this instance so its annotated handlers receive the attribute, renderer, layer and
 * data-generation events. Each handler covers the two red-eye mobs as a matching pair, so a new
 * mob type needs an attribute map and, on the client, both a renderer and a model layer.
 */
package org.garlano.dev;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.garlano.dev.datagen.ModItemModelProvider;
import org.garlano.dev.entity.ModEntities;
import org.garlano.dev.entity.client.RedEyePillagerModel;
import org.garlano.dev.entity.client.RedEyePillagerRenderer;
import org.garlano.dev.entity.client.RedEyeVillagerModel;
import org.garlano.dev.entity.client.RedEyeVillagerRenderer;
import org.garlano.dev.entity.custom.RedEyePillager;
import org.garlano.dev.entity.custom.RedEyeVillager;
import org.garlano.dev.sound.ModSounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("villagerstalker")
public class VillagerStalker {
    /**
     * Logger named after the mod id, public so other classes can write through it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("villagerstalker");

    public VillagerStalker() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
        // Registering the instance rather than the class is what lets the non-static
        // @SubscribeEvent methods below receive events; without it none of them would run.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // Every living entity type needs an attribute map before it can spawn, and each mob builds
        // its own from its createAttributes() builder.
        event.put(ModEntities.RED_EYE_VILLAGER.get(), RedEyeVillager.createAttributes().build());
        event.put(ModEntities.RED_EYE_PILLAGER.get(), RedEyePillager.createAttributes().build());
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Constructor references act as factories, so each renderer is built later from the
        // context the event supplies.
        event.registerEntityRenderer(ModEntities.RED_EYE_VILLAGER.get(), RedEyeVillagerRenderer::new);
        event.registerEntityRenderer(ModEntities.RED_EYE_PILLAGER.get(), RedEyePillagerRenderer::new);
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each layer location is bound to its createBodyLayer, giving the renderers a definition
        // to bake their models from.
        event.registerLayerDefinition(RedEyeVillagerModel.LAYER_LOCATION, RedEyeVillagerModel::createBodyLayer);
        event.registerLayerDefinition(RedEyePillagerModel.LAYER_LOCATION, RedEyePillagerModel::createBodyLayer);
    }

    @SubscribeEvent
    public void gatherData(GatherDataEvent event) {
        // includeClient() gates the provider, so the item models are produced only when client
        // data is requested; the data test reads the spawn-egg models it writes.
        event.getGenerator().addProvider(event.includeClient(),
                new ModItemModelProvider(event.getGenerator().getPackOutput(), event.getExistingFileHelper()));
    }
}
