/*
 * Subscribes to the client data-gather event and registers two providers: recipes through their
 * runner, and a vanilla advancement provider that runs the mod's own advancement generator.
 */
package org.garlano.dev.snowmanbro.SnowManBro.datagen;

import java.util.List;

import net.minecraft.data.advancements.AdvancementProvider;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.garlano.dev.snowmanbro.SnowManBro.Snowmanbro;

@EventBusSubscriber(modid = Snowmanbro.MODID)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        event.createProvider(ModRecipeProvider.Runner::new);
        event.createProvider((output, registries) -> new AdvancementProvider(output, registries, List.of(new ModAdvancementProvider())));
    }

}
