/*
 * Reads settings from config/duality.properties into public static fields, creating the folder and
 * a file of defaults on first run and then loading that file back, so a new file and an existing
 * one are parsed the same way. The fields keep the initial values below until load runs, and an
 * IOException is only logged, leaving whatever values the fields already had.
 */
package org.garlano.dev.duality.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.garlano.dev.duality.Duality;

public class DualityConfig {

    public static int PHASE_MINUTES = 10;

    /**
     * The file stores these three as one comma-separated property in x,y,z order, and load splits
     * it back into these fields.
     */
    public static double ISOLATION_X = 100000;
    public static double ISOLATION_Y = 100000;
    public static double ISOLATION_Z = 100000;

    public static boolean HIDE_MESSAGES = true;

    public static void load() {
        try {
            Path configDir = Path.of("config");
            Path configFile = configDir.resolve("duality.properties");

            if(!Files.exists(configDir)) {
                Files.createDirectories(configDir);
            }

            Properties props = new Properties();

            if(!Files.exists(configFile)) {
                props.setProperty("phase_minutes", "10");
                props.setProperty("isolation", "100000,100000,100000");
                props.setProperty("hide_messages", "true");
                try (var out = Files.newOutputStream(configFile)) {
                    props.store(out, "Duality Config");
                }
            }

            // This runs on every call, including right after a new default file is written.
            try (var in = Files.newInputStream(configFile)) {
                props.load(in);
            }

            PHASE_MINUTES = Integer.parseInt(props.getProperty("phase_minutes","10"));

            // The default "100000,100000,100000" splits into three parts, read as indexes 0, 1 and
            // 2 below.
            String[] iso = props.getProperty("isolation","100000,100000,100000").split(",");

            ISOLATION_X = Double.parseDouble(iso[0]);
            ISOLATION_Y = Double.parseDouble(iso[1]);
            ISOLATION_Z = Double.parseDouble(iso[2]);

            // Boolean.parseBoolean returns true only for "true" in any letter case, so any other
            // value turns messages off.
            HIDE_MESSAGES = Boolean.parseBoolean(props.getProperty("hide_messages","true"));

        } catch (IOException e) {
            Duality.LOGGER.error("Failed to load config", e);
        }
    }
}
