/*
 * Holds a deferred registry of advancement trigger types under the mod id, with the snowbro hit
 * trigger as its one entry; register attaches it to the mod event bus.
 */
package org.garlano.dev.snowmanbro.SnowManBro.advancements;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.garlano.dev.snowmanbro.SnowManBro.Snowmanbro;

/** Registry for custom {@link CriterionTrigger} types used by this mod. */
public class ModCriteria {

    public static final DeferredRegister<CriterionTrigger<?>> TRIGGER_TYPES =
            DeferredRegister.create(Registries.TRIGGER_TYPE, Snowmanbro.MODID);

    /**
     * The holder is bound only once the registry has run on the bus, so get() on it must wait
     * until then.
     */
    public static final DeferredHolder<CriterionTrigger<?>, SnowbroHitTrigger> SNOWBRO_HIT =
            TRIGGER_TYPES.register("snowbro_hit", SnowbroHitTrigger::new);

    public static void register(IEventBus modBus) {
        TRIGGER_TYPES.register(modBus);
    }

}
