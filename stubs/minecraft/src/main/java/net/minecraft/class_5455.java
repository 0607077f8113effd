// Stand-in for Minecraft (not available here): class_5455 (DynamicRegistryManager) with the biome registry of a few vanilla biomes.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    private final class_2378<class_1959> biomes = new class_2378<>(class_7924.field_41236);
    private final Map<class_5321<?>, class_2378<?>> registries = Map.of(class_7924.field_41236, biomes);

    public class_5455() {
        biome("plains", 0x91BD59, 0x77AB2F, 0x3F76E4);
        biome("forest", 0x79C05A, 0x59AE30, 0x3F76E4);
        biome("desert", 0xBFB755, 0xAEA42A, 0x3F76E4);
        biome("swamp", 0x6A7039, 0x6A7039, 0x617B64);
        biome("jungle", 0x59C93C, 0x30BB0B, 0x3F76E4);
        biome("snowy_plains", 0x80B497, 0x60A17B, 0x3F76E4);
        biome("cherry_grove", 0xB6DB61, 0xB6DB61, 0x5DB7EF);
        biome("ocean", 0x8EB971, 0x71A74D, 0x3F76E4);
    }

    private void biome(String name, int grass, int foliage, int water) {
        biomes.add(new class_2960("minecraft", name), new class_1959(grass, foliage, water));
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // An unknown key gives null here; Minecraft throws IllegalStateException for a missing
        // registry.
        return (class_2378<E>) registries.get(key);
    }
}
