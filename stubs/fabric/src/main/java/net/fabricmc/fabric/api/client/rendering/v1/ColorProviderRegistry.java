// Stand-in for Fabric API (not available here): ColorProviderRegistry, the tint providers of blocks in registration order.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2248;
import net.minecraft.class_322;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<class_2248, class_322> BLOCK = new ColorProviderRegistry<>();
    public final Map<T, P> providers = new LinkedHashMap<>();

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) providers.put(object, provider);
    }
}
