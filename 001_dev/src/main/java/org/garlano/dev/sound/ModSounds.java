/*
 * Declares the mod's sound events through a Forge deferred register under the villagerstalker
 * namespace. The single entry is a variable-range event, so how far it can be heard scales with
 * its volume. register must be called with an event bus for the entry to be created.
 */
package org.garlano.dev.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "villagerstalker");

    public static final RegistryObject<SoundEvent> TRAINHORROR = SOUND_EVENTS.register("trainhorror",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("villagerstalker", "trainhorror")));

    public static void register(IEventBus eventBus) { SOUND_EVENTS.register(eventBus); }
}
