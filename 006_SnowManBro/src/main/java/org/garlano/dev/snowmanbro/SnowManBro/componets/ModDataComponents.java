/*
 * Declares two persistent item data component types for the remote control: a list of links and an
 * integer mode index, each saved through its codec. A shared helper wraps each builder in a
 * supplier. The types are built only after register(IEventBus) attaches the deferred register to
 * the mod event bus during mod construction.
 */
package org.garlano.dev.snowmanbro.SnowManBro.componets;

import java.util.function.UnaryOperator;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.garlano.dev.snowmanbro.SnowManBro.Snowmanbro;
import org.jetbrains.annotations.NotNull;

/**
 * Centralized registry for all mod data components.
 * Data components are attached to item stacks to store persistent data.
 */
public class ModDataComponents {

    /**
     * Entries are namespaced by the mod id, so "remote_data" becomes snowmanbro:remote_data.
     */
    public static final DeferredRegister<@NotNull DataComponentType<?>> DATA_COMPONENT_TYPES =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, Snowmanbro.MODID);

    /**
     * Stores a list of links between this remote control and its paired Snowman Bros.
     */
    public static final DeferredHolder<@NotNull DataComponentType<?>, @NotNull DataComponentType<RemoteDataComponent>> REMOTE_DATA = register("remote_data",
            builder -> builder.persistent(RemoteDataComponent.CODEC));

    /**
     * Persistent components are saved with the stack through the codec; the mode is stored as a
     * bare integer.
     */
    public static final DeferredHolder<@NotNull DataComponentType<?>, @NotNull DataComponentType<RemoteModeComponent>> REMOTE_MODE = register("remote_mode",
            builder -> builder.persistent(RemoteModeComponent.CODEC));

    private static <T> DeferredHolder<@NotNull DataComponentType<?>, @NotNull DataComponentType<T>> register(
            String name, UnaryOperator<DataComponentType.Builder<T>> builderOperator) {
        // The builder runs inside the supplier, so the type is created only when the registry
        // event fires.
        return DATA_COMPONENT_TYPES.register(name, () -> builderOperator.apply(DataComponentType.builder()).build());
    }

    public static void register(IEventBus eventBus) {
        // Without this call the holders stay unbound and reading them fails.
        DATA_COMPONENT_TYPES.register(eventBus);
    }

}
