// Stand-in for Minecraft (not available here): MobEffectInstance, an effect on a living entity counting down.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private final int amplifier;

    /**
     * The ambient and visible flags are ignored in this stub, while Minecraft's MobEffectInstance
     * keeps them.
     */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public Holder<MobEffect> getEffect() { return effect; }
    public boolean tick() { return --duration > 0; }

    @Override
    public String toString() {
        return BuiltInRegistries.MOB_EFFECT.getKey(effect.value()) + " " + amplifier + " for " + duration + " ticks";
    }
}
