// Stand-in for Minecraft 1.21.1: world/World: blocks, entities, time, rain; drops, explosions and sounds are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    private final class_5455 registryManager;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Drop> drops = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public long time;
    public boolean raining;

    public class_1937(class_5455 registryManager) {
        this.registryManager = registryManager;
    }

    public boolean method_8608() {
        return false;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Always returns true, whereas Minecraft returns false for an unchanged state or a position
     * out of bounds.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    /** The stand-in's blocks hold no block entities. */
    public class_2586 method_8321(class_2338 pos) {
        return null;
    }

    /** Breaks the block; its drops, if asked for, are those of a block broken without a tool. */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_26215() || blocks.remove(pos) == null) {
            return false;
        }
        if (drop) {
            class_2248.method_9511(state, this, pos, method_8321(pos), breakingEntity, class_1799.field_8037);
        }
        return true;
    }

    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        // Only records the explosion, so no blocks break and no entities are hurt, unlike
        // Minecraft.
        class_1927 explosion = new class_1927(entity, x, y, z, power, sourceType);
        explosions.add(explosion);
        return explosion;
    }

    public long method_8510() {
        return time;
    }

    public boolean method_8520(class_2338 pos) {
        // The position is ignored, so every spot counts while raining is set, whereas Minecraft
        // also needs open sky and a rainy biome.
        return raining;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(entity -> entity != except && entity.method_5829().intersects(box)).toList();
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_8421(class_1297 entity, byte status) {
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    /** The loot of a broken block, with the tool that decides it (fortune, silk touch). */
    public record Drop(class_2338 pos, class_2680 state, class_1799 tool) {
    }

    public enum class_7867 {
        field_40891
    }
}
