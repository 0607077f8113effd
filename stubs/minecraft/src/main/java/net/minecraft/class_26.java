// Stand-in for Minecraft (not available here): class_26 (intermediary), the persistent state manager over the world's data folder.
package net.minecraft;

import net.minecraft.nbt.CompoundTag;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Path dir;
    private final Map<String, class_18> loaded = new HashMap<>();

    public class_26(Path dir) {
        this.dir = dir;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) loaded.computeIfAbsent(id, k -> {
            Path file = dir.resolve(id + ".dat");
            // Passes null where Minecraft passes the registry lookup, and skips the data fixing
            // Minecraft applies on reading.
            return Files.exists(file) ? type.deserializer().apply(((class_2487) read(file)).method_10562("data"), null) : type.constructor().get();
        });
    }

    public void method_125() {
        loaded.forEach((id, state) -> {
            if (!state.method_79()) return;
            class_2487 root = new class_2487();
            // Only the data compound is written; Minecraft also stores a DataVersion beside it.
            root.method_10566("data", state.method_75(new class_2487(), null));
            write(dir.resolve(id + ".dat"), root);
            state.method_78(false);
        });
    }

    // The stand-in's saved-file form, also used for the world's entities: one compound, Java-serialised.
    static CompoundTag read(Path file) {
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
            return (CompoundTag) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Path file, CompoundTag root) {
        try {
            Files.createDirectories(file.getParent());
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) {
                out.writeObject(root);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
