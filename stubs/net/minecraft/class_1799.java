// Stand-in for Minecraft 1.21.1: item/ItemStack: item, count, damage and enchantments.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = (class_1792) item;
        this.count = count;
    }

    /**
     * Gives null for the empty stack, where Minecraft gives air.
     */
    public class_1792 getItem() {
        return item;
    }

    public int getDamage() {
        return damage;
    }

    public Map<class_6880<class_1887>, Integer> getEnchantments() {
        return enchantments;
    }

    public void addEnchantment(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7972() {
        // Even the empty stack gets a fresh instance here, whereas Minecraft returns the shared
        // empty stack.
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** Wears the stack; it breaks when its damage reaches the item's durability. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (method_7960() || item.maxDamage <= 0) {
            return;
        }
        // Unbreaking and creative mode are ignored here, though Minecraft checks both.
        damage += amount;
        if (damage >= item.maxDamage) {
            count = 0;
            entity.method_20235(item, slot);
        }
    }

    public boolean method_7951(class_2680 state) {
        return item != null && item.tool != null && item.tool.equals(state.method_26204().tool);
    }

    public float method_7924(class_2680 state) {
        return method_7951(state) ? item.miningSpeed : 1.0F;
    }

    /** Called by the game after a player breaks a block with this stack. */
    public void method_7952(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) {
    }

    @Override
    public String toString() {
        return count + " " + item + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
