// Stand-in for Minecraft (not available here): class_2960 (Identifier), namespace and path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_12829(String id) {
        int colon = id.indexOf(':');
        class_2960 parsed = colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
        // An empty namespace or path gives null here; Minecraft accepts both, reading ':x' as
        // minecraft:x.
        return parsed.namespace.matches("[a-z0-9_.-]+") && parsed.path.matches("[a-z0-9_./-]+") ? parsed : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
