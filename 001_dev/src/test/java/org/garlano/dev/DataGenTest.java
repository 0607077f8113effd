/*
 * Runs the launcher in data mode with output sent to a temporary directory, then checks that both
 * spawn eggs get an item model whose only content is the vanilla spawn-egg template as parent.
 */
package org.garlano.dev;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.forge.Launcher;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DataGenTest {
    @Test
    void dataWritesTheSpawnEggItemModels(@TempDir Path out) throws Exception {
        System.setProperty("host.data", out.toString());
        Launcher.main(new String[0]);
        for (String mob : new String[]{"villager", "pillager"}) assertEquals("{\n  \"parent\": \"minecraft:item/template_spawn_egg\"\n}\n",
                Files.readString(out.resolve("assets/villagerstalker/models/item/red_eye_" + mob + "_spawn_egg.json")));
    }
}
