// Stand-in for FML (not available here): ModLoadingContext, where the mod being constructed registers its configs.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import stubs.forge.Launcher;

public class ModLoadingContext {
    public static ModLoadingContext get() {
        return FMLJavaModLoadingContext.get();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Launcher.configs.add(new ModConfig(type, spec, Launcher.modId));
    }
}
