// Stand-in host (the game is not available here): the run folder and the console's output lines.
package stubs.host;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Host {
    public static final List<String> lines = Collections.synchronizedList(new ArrayList<>());
    public static final List<Runnable> frameHooks = new ArrayList<>();

    public static Path runDir() {
        return Path.of(System.getProperty("host.runDir", "."));
    }

    public static void print(String line) {
        lines.add(line);
        System.out.println(line);
    }

    public static void event(String event) {
        print("* " + event);
    }
}
