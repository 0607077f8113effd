package org.garlano.dev.duality;

import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.fabric.Launcher;
import stubs.host.Console;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DualityTest {
    static MinecraftServer server;
    static Console console;

    @BeforeAll
    static void start() throws Exception {
        server = Launcher.start();
        console = new Console(server);
    }

    @Test
    void smoke() {
        console.send("join Alice", "join Bob");
        List<String> out = console.send("Bob hi", "Alice hello");
        assertEquals(List.of("[Alice] <Alice> hello", "[Bob] <Alice> hello"), out);
        assertTrue(console.player("Bob").isSpectator());
    }
}
