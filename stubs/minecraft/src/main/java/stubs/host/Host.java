// Stand-in host (the game is not available here): the run folder, the console's output lines and the loaders' class scan.
package stubs.host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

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

    public static List<Class<?>> modClasses(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(p -> p.toString().endsWith(".class")).<Class<?>>map(p -> {
                String name = root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
                try {
                    return Class.forName(name, false, Host.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }).toList();
        }
    }
}
