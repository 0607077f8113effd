// Stand-in for Minecraft (not available here): class_2378 (Registry), ids and entries in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * A repeated id replaces the old entry here; Minecraft's registry rejects duplicate keys.
     */
    public void add(class_2960 id, T value) {
        entries.put(id, new class_6880<>(class_5321.method_29179(key, id), value));
    }

    public Set<class_2960> method_10235() { return entries.keySet(); }

    public class_2960 method_10221(T value) {
        return entries.values().stream().filter(e -> e.comp_349() == value).map(e -> e.key().value()).findFirst().orElse(null);
    }

    public Optional<class_6880<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(entries.get(key.value()));
    }

    public class_6880<T> method_40290(class_5321<T> key) {
        return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
    }
}
