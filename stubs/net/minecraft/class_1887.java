// Stand-in for Minecraft 1.21.1: enchantment/Enchantment, with its Cost, Definition and Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_1887(String description, class_9427 definition, class_6885<class_1887> exclusiveSet, Map<class_9331<?>, List<?>> effects) {
    public static class_9426 method_58441(int base, int perLevelAboveFirst) {
        return new class_9426(base, perLevelAboveFirst);
    }

    public static class_9427 method_58443(class_6885<class_1792> supportedItems, class_6885<class_1792> primaryItems, int weight, int maxLevel,
                                          class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, primaryItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9700 method_60030(class_9427 definition) {
        return new class_9700(definition);
    }

    /** The effects of one component type, in the order they were added. */
    @SuppressWarnings("unchecked")
    public <T> List<T> effects(class_9331<List<T>> type) {
        return (List<T>) effects.getOrDefault(type, List.of());
    }

    public record class_9426(int base, int perLevelAboveFirst) {
    }

    public record class_9427(class_6885<class_1792> supportedItems, class_6885<class_1792> primaryItems, int weight, int maxLevel,
                             class_9426 minCost, class_9426 maxCost, int anvilCost, List<class_9274> slots) {
    }

    public static class class_9700 {
        private final class_9427 definition;
        /**
         * Null until method_60061 sets it, unlike Minecraft's builder, which starts from an empty
         * set.
         */
        private class_6885<class_1887> exclusiveSet;
        private final Map<class_9331<?>, List<Object>> effects = new LinkedHashMap<>();

        public class_9700(class_9427 definition) {
            this.definition = definition;
        }

        public class_9700 method_60061(class_6885<class_1887> exclusiveSet) {
            this.exclusiveSet = exclusiveSet;
            return this;
        }

        public <E> class_9700 method_60063(class_9331<List<class_9710<E>>> type, class_9703 enchanted, class_9703 affected, E effect) {
            return add(type, new class_9710<>(enchanted, affected, effect));
        }

        public class_9700 method_60065(class_9331<List<class_9720>> type, class_9720 effect) {
            return add(type, effect);
        }

        public <E> class_9700 method_60066(class_9331<List<class_9698<E>>> type, E effect) {
            return add(type, new class_9698<>(effect));
        }

        private class_9700 add(class_9331<?> type, Object effect) {
            effects.computeIfAbsent(type, t -> new ArrayList<>()).add(effect);
            return this;
        }

        public class_1887 method_60060(class_2960 id) {
            // The description is a plain translation-key string, unlike Minecraft, which holds
            // translatable text built from the same key.
            return new class_1887("enchantment." + id.namespace() + "." + id.path(), definition, exclusiveSet, Collections.unmodifiableMap(effects));
        }
    }
}
