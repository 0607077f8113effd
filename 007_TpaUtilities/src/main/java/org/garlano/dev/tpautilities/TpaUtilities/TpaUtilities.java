/*
 * A mod entry point whose only job is to shut down every scheduler held by TPACommands.INSTANCE
 * when the server stops. shutdownNow interrupts running tasks and drops queued ones.
 */
package org.garlano.dev.tpautilities.TpaUtilities;

import java.util.concurrent.ScheduledExecutorService;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;

@Mod("tpautilities")
public class TpaUtilities {
    public TpaUtilities(IEventBus modEventBus, ModContainer modContainer) {
        NeoForge.EVENT_BUS.addListener((ServerStoppingEvent event) -> TPACommands.INSTANCE.schedulers.forEach(ScheduledExecutorService::shutdownNow));
    }
}
