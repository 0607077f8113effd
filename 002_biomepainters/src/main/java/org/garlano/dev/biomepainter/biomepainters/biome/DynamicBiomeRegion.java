/*
 * Mutable holder for one biome region: a centre point, a radius defaulting to 64, and biome names
 * as strings.
 */
package org.garlano.dev.biomepainter.biomepainters.biome;

import java.util.ArrayList;
import java.util.List;

public class DynamicBiomeRegion {
    public String id = "";

    public int x;
    public int y;
    public int z;

    public int radius = 64;

    public String fromBiome = "";
    public String toBiome = "";
    public List<String> biomes = new ArrayList<>();
}
