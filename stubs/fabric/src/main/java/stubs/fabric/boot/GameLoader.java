// Stand-in for Fabric Loader (not available here): the child-first class loader in which the real Mixin runtime transforms the game stand-in and the mods.
package stubs.fabric.boot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;

public class GameLoader extends URLClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.",
            "com.google.", "stubs.fabric.boot.", "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven."};
    public static GameLoader instance;
    private IMixinTransformer transformer;

    static {
        registerAsParallelCapable();
    }

    public GameLoader(ClassLoader parent) {
        super(Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator)).map(GameLoader::url).toArray(URL[]::new), parent);
        instance = this;
    }

    private static URL url(String path) {
        try {
            return new File(path).toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) if (name.startsWith(prefix)) return getParent().loadClass(name);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c != null) return c;
            URL own = findResource(name.replace('.', '/') + ".class");
            if (own == null) return getParent().loadClass(name);
            byte[] bytes = rawBytes(name);
            if (transformer == null) startMixin();
            bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    public byte[] rawBytes(String name) {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void startMixin() {
        if (transformer != null) return;
        MixinBootstrap.init();
        // The Mixin side is always SERVER here, even though client entrypoints run. Fabric Loader
        // sets the side to match the running environment.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
        try {
            for (URL url : Collections.list(getResources("fabric.mod.json"))) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
                // Each mixins entry must be a plain string here. Fabric Loader also accepts
                // objects that name a config and its environment.
                if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        transformer = MixinService.transformer();
    }
}
