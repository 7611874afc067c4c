// Stand-in for Fabric Loader and the Minecraft server: loads the mod as Fabric does (its mixins are woven by MixinAgent),
// calls its `main` entry points, runs its `fabric-datagen` entry points and their providers into the server's registries,
// then prints what the mod registered.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7877;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

public final class Start {
    /** The stand-in server's dynamic registries, which its worlds serve. */
    public static final class_5455 REGISTRIES = new class_5455();
    private static boolean loaded;

    /** Loads the mod once: main entry points, then the datagen run, as a fresh game with its generated data would have it. */
    public static synchronized void load() throws ReflectiveOperationException {
        if (loaded) {
            return;
        }
        loaded = true;
        JsonObject entrypoints = entrypoints();
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // the item registry the providers look tags up in; the stand-in leaves tags unresolved, so it stays empty
        REGISTRIES.add(new class_2378<>(class_7924.field_41197));
        FabricDataGenerator generator = new FabricDataGenerator(CompletableFuture.completedFuture(REGISTRIES));
        for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
            DataGeneratorEntrypoint entrypoint = (DataGeneratorEntrypoint) Class.forName(name.getAsString()).getConstructor().newInstance();
            class_7877 registryBuilder = new class_7877();
            entrypoint.buildRegistry(registryBuilder);
            registryBuilder.build(REGISTRIES);
            entrypoint.onInitializeDataGenerator(generator);
        }
        generator.providers.forEach(FabricDynamicRegistryProvider::run);
    }

    /** The entry points that the mod's fabric.mod.json names, by kind. */
    private static JsonObject entrypoints() {
        try (InputStreamReader reader = new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        for (String target : MixinAgent.TARGETS) {
            System.out.println("Mixins woven into " + target + ": " + Arrays.stream(Class.forName(target).getDeclaredMethods())
                .map(method -> method.getAnnotation(MixinMerged.class)).filter(Objects::nonNull).map(MixinMerged::mixin).distinct().toList());
        }
        System.out.println("Enchantment entity effect types (" + class_7923.field_51834.entries().size() + "):");
        class_7923.field_51834.entries().forEach(entry -> System.out.println("  " + entry.key().method_29177()));
        System.out.println("Sound events:");
        class_7923.field_41172.entries().forEach(entry -> System.out.println("  " + entry.key().method_29177()));
        System.out.println("Librarian level-1 trade factories: "
            + class_3853.field_17067.get(class_3852.field_17060).get(1).size());
        class_2378<class_1887> enchantments = REGISTRIES.method_30530(class_7924.field_41265);
        System.out.println("Enchantments (" + enchantments.entries().size() + "):");
        for (class_6880.class_6883<class_1887> entry : enchantments.entries()) {
            class_1887 enchantment = entry.value();
            class_1887.class_9427 definition = enchantment.definition();
            System.out.println("  " + entry.key().method_29177() + ": items " + definition.supportedItems()
                + ", max level " + definition.maxLevel() + ", slots " + definition.slots()
                + (enchantment.exclusiveSet() == null ? "" : ", exclusive with " + enchantment.exclusiveSet())
                + ", effects " + enchantment.effects());
        }
    }
}
