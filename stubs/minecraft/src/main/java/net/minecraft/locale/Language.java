// Stand-in for Minecraft (not available here): Language, the en_us translations of the loaded mods.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.minecraft.network.chat.Component;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> translations = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public void load(ClassLoader loader, String modId) {
        try (InputStream in = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (in == null) return;
            translations.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public boolean has(String key) { return translations.containsKey(key); }

    public String getOrDefault(String key) {
        return translations.getOrDefault(key, key);
    }

    public String format(String key, Object[] args) {
        Object[] plain = new Object[args.length];
        // Component arguments are flattened to plain text, so their styles are lost, while
        // Minecraft keeps them as components inside the translated text.
        for (int i = 0; i < args.length; i++) plain[i] = args[i] instanceof Component c ? c.getString() : args[i];
        try {
            return String.format(getOrDefault(key), plain);
        } catch (java.util.IllegalFormatException e) {
            return key;
        }
    }
}
