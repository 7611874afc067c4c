/*
 * Loads the mod through Start and builds a new world over its registries on every call. It turns
 * an enchantment key into its registry holder and an item into a stack carrying one enchantment.
 * The constants are the tools and armor the tests enchant.
 */
package enchants.crystal;

import host.Start;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/** The mod loaded once on the stand-in host, and the items the tests enchant. */
final class Game {
    static final class_1792 SWORD = new class_1792("minecraft:iron_sword", 250, "sword", 1.5F);
    static final class_1792 PICKAXE = new class_1792("minecraft:iron_pickaxe", 250, "pickaxe", 6.0F);
    static final class_1792 TRIDENT = new class_1792("minecraft:trident", 250, null, 1.0F);
    static final class_1792 HELMET = new class_1792("minecraft:iron_helmet", 165, null, 1.0F);
    static final class_1792 CHESTPLATE = new class_1792("minecraft:iron_chestplate", 240, null, 1.0F);
    static final class_1792 BOOTS = new class_1792("minecraft:iron_boots", 195, null, 1.0F);

    /**
     * Start.load runs on every call before the registries are read, and each call returns a new
     * world, so callers never share recorded state.
     */
    static class_3218 world() throws ReflectiveOperationException {
        Start.load();
        return new class_3218(Start.REGISTRIES);
    }

    static class_6880<class_1887> enchantment(class_5321<class_1887> key) {
        // Resolves the key in the enchantment registry of the loaded registries; tests pass the
        // holder to addEnchantment or read its value.
        return Start.REGISTRIES.method_30530(class_7924.field_41265).method_46747(key);
    }

    static class_1799 enchanted(class_1792 item, class_5321<class_1887> key, int level) {
        // A new stack on each call, so enchantments a test adds later stay on that one stack.
        class_1799 stack = new class_1799(item);
        stack.addEnchantment(enchantment(key), level);
        return stack;
    }
}
