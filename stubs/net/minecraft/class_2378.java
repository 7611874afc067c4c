// Stand-in for Minecraft 1.21.1: registry/Registry, a simple registry that is also its own wrapper.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(class_5321.method_29179(registry.key, id), entry);
        return entry;
    }

    /**
     * No freeze check: entries can be added at any time, unlike Minecraft, whose registries throw
     * once frozen.
     */
    public class_6880.class_6883<T> add(class_5321<T> entryKey, T value) {
        if (entries.containsKey(entryKey)) {
            throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        }
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(entryKey, value);
        entries.put(entryKey, reference);
        return reference;
    }

    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }

    public Collection<class_6880.class_6883<T>> entries() {
        return entries.values();
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        return Optional.ofNullable(entries.get(entryKey));
    }

    @Override
    public class_6880.class_6883<T> method_46747(class_5321<T> entryKey) {
        return method_40264(entryKey).orElseThrow(() -> new IllegalStateException("Missing element " + entryKey));
    }

    @Override
    public class_6885.class_6888<T> method_46735(class_6862<T> tag) {
        return new class_6885.class_6888<>(tag);
    }
}
