// Stand-in for Minecraft (not available here): Identifier (the 26.x name of a resource location).
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
    public static Identifier withDefaultNamespace(String path) {
        return new Identifier("minecraft", path);
    }

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public static Identifier parse(String id) {
        int i = id.indexOf(':');
        // No character check is made here, whereas Minecraft's parse throws on characters not
        // allowed in an identifier.
        return i < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, i), id.substring(i + 1));
    }

    public Identifier withPrefix(String prefix) {
        return new Identifier(getNamespace, prefix + getPath);
    }

    public Identifier withSuffix(String suffix) {
        return new Identifier(getNamespace, getPath + suffix);
    }

    @Override
    public String toString() {
        return getNamespace + ":" + getPath;
    }
}
