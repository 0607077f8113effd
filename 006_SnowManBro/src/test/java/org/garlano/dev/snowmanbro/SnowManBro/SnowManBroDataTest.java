/*
 * Runs data generation once into a fresh temp directory named by host.data, then checks the
 * generated JSON under data/snowmanbro: the snowball recipe's pattern, the remote recipe's key,
 * the root advancement's inventory_changed trigger and first_hit's custom snowbro_hit trigger. The
 * matches include the generator's exact line breaks and indentation.
 */
package org.garlano.dev.snowmanbro.SnowManBro;

import org.junit.jupiter.api.Test;
import stubs.neoforge.Launcher;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertTrue;

class SnowManBroDataTest {
    @Test
    void dataGenerationWritesTheRecipesAndAdvancements() throws Exception {
        Path out = Files.createTempDirectory("snowmanbro"), data = out.resolve("data/snowmanbro");
        System.setProperty("host.data", out.toString());
        Launcher.main(new String[0]);
        assertTrue(Files.readString(data.resolve("recipe/custom_snowball.json")).contains("\"*B*\",\n    \"DFD\",\n    \" F \""));
        assertTrue(Files.readString(data.resolve("recipe/remote_control.json")).contains("\"C\": \"minecraft:blue_ice\""));
        assertTrue(Files.readString(data.resolve("advancement/root.json")).contains("minecraft:inventory_changed"));
        assertTrue(Files.readString(data.resolve("advancement/first_hit.json")).contains("\"trigger\": \"snowmanbro:snowbro_hit\""));
    }
}
