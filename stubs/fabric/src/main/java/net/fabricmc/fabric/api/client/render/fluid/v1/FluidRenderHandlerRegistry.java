// Stand-in for Fabric API (not available here): FluidRenderHandlerRegistry, with the vanilla water handler (biome water colour).
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_1058;
import net.minecraft.class_1163;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FluidRenderHandlerRegistry {
    public static final FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry();
    public final Map<class_3611, FluidRenderHandler> handlers = new LinkedHashMap<>();

    private FluidRenderHandlerRegistry() {
        class_1058[] sprites = {new class_1058("minecraft:block/water_still"), new class_1058("minecraft:block/water_flow")};
        // This stub registers only the water fluids, so get on lava gives null, unlike Fabric API,
        // which also supplies a default lava handler.
        register(class_3612.field_15910, class_3612.field_15909, new FluidRenderHandler() {
            @Override
            public class_1058[] getFluidSprites(class_1920 view, class_2338 pos, class_3610 state) {
                return sprites;
            }

            @Override
            public int getFluidColor(class_1920 view, class_2338 pos, class_3610 state) {
                return class_1163.method_4961(view, pos);
            }
        });
    }

    public FluidRenderHandler get(class_3611 fluid) {
        return handlers.get(fluid);
    }

    public void register(class_3611 still, class_3611 flowing, FluidRenderHandler handler) {
        handlers.put(still, handler);
        handlers.put(flowing, handler);
    }
}
