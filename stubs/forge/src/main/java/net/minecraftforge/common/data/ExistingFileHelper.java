// Stand-in for Forge (not available here): ExistingFileHelper, whether a referenced model exists (the mod's own or the game's).
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation loc, String prefix, String suffix) {
        return loc.getNamespace().equals("minecraft")
                || getClass().getClassLoader().getResource("assets/" + loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + suffix) != null;
    }
}
