package org.garlano.dev.snowmanbro.SnowManBro;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.entity.SnowGolemRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.garlano.dev.snowmanbro.SnowManBro.advancements.ModCriteria;
import org.garlano.dev.snowmanbro.SnowManBro.componets.ModDataComponents;
import org.garlano.dev.snowmanbro.SnowManBro.entity.ModEntities;
import org.garlano.dev.snowmanbro.SnowManBro.item.ModItems;
import org.garlano.dev.snowmanbro.SnowManBro.scoreboard.ModCreativeTabs;
import org.garlano.dev.snowmanbro.SnowManBro.scoreboard.ScoreboardUtil;
import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(Snowmanbro.MODID)
public class Snowmanbro {

    /**
     * Each register call attaches a deferred register to the mod bus. It has to happen here in the
     * constructor, before that bus fires its registry events.
     */
    public Snowmanbro(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        // Register items
        ModItems.register(modEventBus);
        // Register entities
        ModEntities.register(modEventBus);
        // Register data components
        ModDataComponents.register(modEventBus);
        // Register custom advancement triggers
        ModCriteria.register(modEventBus);
        // Register custom creative tabs
        ModCreativeTabs.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (Snowmanbro) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Register the items to creative tabs
        modEventBus.addListener(this::addCreative);
    }

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * This value is also used as the modid of ClientModEvents' subscriber annotation.
     */
    public static final String MODID = "snowmanbro";

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    // Add the snowball to the spawn eggs tab and the remote control to the tools tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Identity comparison works because vanilla tab keys are shared constants. Each event
        // covers one tab, so at most one branch adds an item.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(ModItems.CUSTOM_SNOWBALL.get());
        }
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(ModItems.REMOTE_CONTROL.get());
        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // This runs on every server start, so the objective is in place for both new and reloaded
        // worlds.
        ScoreboardUtil.ensureScoreboardObjective(event.getServer());
        LOGGER.info("Ensured Snowman Bro scoreboard objective '{}'", ScoreboardUtil.SNOWBRO_HITS_OBJ);
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }

        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Dist.CLIENT on the enclosing class keeps these renderer classes from loading on a
            // dedicated server. The golem renderer is reused as is, so this entity type must stay
            // compatible with SnowGolem.
            event.registerEntityRenderer(ModEntities.SNOWMAN_BRO.get(), SnowGolemRenderer::new);
            // ThrownItemRenderer draws the projectile as its item sprite, so the entity must
            // supply an item to show.
            event.registerEntityRenderer(ModEntities.CUSTOM_SNOWBALL_PROJECTILE.get(), ThrownItemRenderer::new);
        }
    }
}
