/*
 * Creates five advancement trigger instances and registers each one under the mod's namespace in
 * the trigger type registry while the class initializes. Other code fires them through these
 * fields, as RedstoneGeyserBlock does with ACTIVATE_GEYSER. The init method is empty: calling it
 * only forces the class to load so the registrations happen.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser;

import net.minecraft.advancements.triggers.CriterionTrigger;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.datagen.SimpleGeyserTrigger;

public class ModCriteria {

    public static final SimpleGeyserTrigger RIDE_GEYSER = ModCriteria.register("ride_geyser", new SimpleGeyserTrigger());
    public static final SimpleGeyserTrigger ACTIVATE_GEYSER = ModCriteria.register("activate_geyser", new SimpleGeyserTrigger());

    public static final SimpleGeyserTrigger LAUNCH_ITEM = ModCriteria.register("launch_item", new SimpleGeyserTrigger());
    public static final SimpleGeyserTrigger LAUNCH_MOB = ModCriteria.register("launch_mob", new SimpleGeyserTrigger());
    public static final SimpleGeyserTrigger LAUNCH_PLAYER = ModCriteria.register("launch_player", new SimpleGeyserTrigger());

    @SuppressWarnings("UnstableApiUsage")
    private static <T extends CriterionTrigger<?>> T register(String path, T trigger) {
        return Registry.register(BuiltInRegistries.TRIGGER_TYPES, Identifier.fromNamespaceAndPath(RedstoneGeyser.MOD_ID, path), trigger);
    }

    public static void init() {
    }
}
