// Stand-in for Fabric API (datagen v1): FabricDynamicRegistryProvider; its entries go straight into the registries it was given,
// as the game's would after loading the generated files.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7871;

public abstract class FabricDynamicRegistryProvider {
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    public abstract String method_10321();

    /**
     * Entries go straight into the registries, unlike Fabric API, where run writes them out as
     * JSON files.
     */
    public void run() {
        class_7225.class_7874 registries = registriesFuture.join();
        configure(registries, new Entries(registries));
    }

    public static final class Entries {
        private final class_7225.class_7874 registries;

        Entries(class_7225.class_7874 registries) {
            this.registries = registries;
        }

        public <T> void add(class_5321<T> key, T object) {
            ((class_2378<T>) getLookup(class_5321.<T>ofRegistry(key.method_41185()))).add(key, object);
        }

        public <T> class_7871<T> getLookup(class_5321<? extends class_2378<T>> registryKey) {
            return registries.method_46762(registryKey);
        }
    }
}
