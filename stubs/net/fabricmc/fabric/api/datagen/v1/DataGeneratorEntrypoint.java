// Stand-in for Fabric API (datagen v1): the `fabric-datagen` entry point type.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_7877;

import org.jetbrains.annotations.Nullable;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);

    @Nullable
    default String getEffectiveModId() {
        return null;
    }

    default void buildRegistry(class_7877 registryBuilder) {
    }

    default void addJsonKeySortOrders(JsonKeySortOrderCallback callback) {
    }
}
