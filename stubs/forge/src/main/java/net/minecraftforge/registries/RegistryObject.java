// Stand-in for Forge (not available here): RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }
    public ResourceLocation getId() { return id; }
    public T get() { return value; }
}
