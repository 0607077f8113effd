/*
 * Keeps painted regions in a static, insertion-ordered map keyed by name, and mirrors that map to
 * one pretty-printed JSON file in the game directory. load replaces the map's contents with the
 * file's contents, and save writes the whole map back. Callers change REGIONS directly and must
 * call save for those changes to persist.
 */
package org.garlano.dev.biomepainter.biomepainters.storage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.garlano.dev.biomepainter.biomepainters.BiomePainter;
import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;

public class BiomePaintState {

    public static final Map<String, DynamicBiomeRegion> REGIONS = new LinkedHashMap<>();

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static Path file()
    {
        return FabricLoader.getInstance().getGameDir().resolve("biomepainter_regions.json");
    }

    public static void load()
    {
        // The map is cleared first, so a missing file leaves no regions rather than stale ones.
        REGIONS.clear();
        if (!Files.exists(file())) return;
        try (Reader reader = Files.newBufferedReader(file()))
        {
            Map<String, DynamicBiomeRegion> loaded =
                    GSON.fromJson(reader, new TypeToken<LinkedHashMap<String, DynamicBiomeRegion>>() {}.getType());
            // Gson gives null for an empty file, so this check keeps the map empty instead of
            // failing.
            if (loaded != null) REGIONS.putAll(loaded);
        }
        catch (IOException e)
        {
            BiomePainter.LOGGER.error("Could not load painted regions", e);
        }
    }

    public static void save()
    {
        try (Writer writer = Files.newBufferedWriter(file()))
        {
            GSON.toJson(REGIONS, writer);
        }
        catch (IOException e)
        {
            BiomePainter.LOGGER.error("Could not save painted regions", e);
        }
    }
}
