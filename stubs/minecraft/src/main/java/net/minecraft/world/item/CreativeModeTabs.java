// Stand-in for Minecraft (not available here): CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = tab("tools_and_utilities", "Tools & Utilities"), SPAWN_EGGS = tab("spawn_eggs", "Spawn Eggs");

    private static ResourceKey<CreativeModeTab> tab(String name, String title) {
        Identifier id = Identifier.withDefaultNamespace(name);
        // Both tabs are registered empty in this stub, with only a title.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id, CreativeModeTab.builder().title(Component.literal(title)).displayItems((p, o) -> { }).build());
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
    }
}
