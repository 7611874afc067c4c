// Stand-in for Minecraft 1.21.1: registry/RegistryBuilder, with its BootstrapFunction.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7877 {
    private final List<Consumer<class_5455>> registries = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7882<T> bootstrap) {
        registries.add(manager -> bootstrap.run(manager.add(new class_2378<>(key))::add));
        return this;
    }

    /** Creates each added registry in the manager and runs its bootstrap. */
    public void build(class_5455 manager) {
        registries.forEach(registry -> registry.accept(manager));
    }

    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }
}
