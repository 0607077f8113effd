// Stand-in for Minecraft (not available here): MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class MobEffects {
    public static final Holder<MobEffect> NAUSEA = register("nausea");
    public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance");
    public static final Holder<MobEffect> BLINDNESS = register("blindness");
    public static final Holder<MobEffect> GLOWING = register("glowing");

    private static Holder<MobEffect> register(String name) {
        // Direct holder, unlike Minecraft's registry reference holders.
        return Holder.direct(Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.withDefaultNamespace(name), new MobEffect()));
    }
}
