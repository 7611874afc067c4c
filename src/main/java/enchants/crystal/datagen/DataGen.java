/*
 * Fabric data-generation entry point: onInitializeDataGenerator creates one pack and attaches
 * EnchantmentGenerator to it, and buildRegistry adds the class_7924.field_41265 registry that
 * RegisterEnchantments later reads back through entries.getLookup. getEffectiveModId and
 * addJsonKeySortOrders only call the interface defaults, so they behave as if they were not
 * overridden.
 */
package enchants.crystal.datagen;

import enchants.crystal.register.EnchantmentGenerator;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.JsonKeySortOrderCallback;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class DataGen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        var pack = fabricDataGenerator.createPack();
        // The constructor reference fits the provider factory because EnchantmentGenerator's
        // constructor takes exactly the FabricDataOutput and registry-lookup future the pack
        // supplies.
        pack.addProvider(EnchantmentGenerator::new);
    }

    @Nullable
    @Override
    public String getEffectiveModId() {
        return DataGeneratorEntrypoint.super.getEffectiveModId();
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // The enchantment registry is added empty; its entries come from EnchantmentGenerator.
        registryBuilder.method_46777(class_7924.field_41265, (context) -> {
        });
    }

    @Override
    public void addJsonKeySortOrders(JsonKeySortOrderCallback callback) {
        DataGeneratorEntrypoint.super.addJsonKeySortOrders(callback);
    }
}
