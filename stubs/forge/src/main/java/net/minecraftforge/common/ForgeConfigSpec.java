// Stand-in for Forge (not available here): ForgeConfigSpec, the values a config file must hold, their defaults and comments.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(v -> v.spec = this);
    }

    public void setConfig(CommentedConfig config) {
        this.config = config;
    }

    /**
     * Only missing or invalid values are reset, and keys not defined in the spec stay in the file;
     * Forge's correct removes those keys.
     */
    public int correct(CommentedConfig config) {
        int corrected = 0;
        for (ConfigValue<?> v : values) {
            if (v.valid.test(config.get(v.path))) continue;
            config.set(v.path, v.def);
            config.setComment(v.path, v.comment);
            corrected++;
        }
        return corrected;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            List<String> at = new ArrayList<>(path);
            at.add(name);
            ConfigValue<List<? extends T>> value = new ConfigValue<>(at, defaultValue, comment,
                    o -> o instanceof List<?> list && list.stream().allMatch(elementValidator));
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T def;
        private final String comment;
        private final Predicate<Object> valid;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T def, String comment, Predicate<Object> valid) {
            this.path = path;
            this.def = def;
            this.comment = comment;
            this.valid = valid;
        }

        @Override
        public T get() {
            // Reads the live config on every call, with no cache; before setConfig this throws
            // NullPointerException, where Forge throws IllegalStateException.
            return spec.config.get(path);
        }
    }
}
