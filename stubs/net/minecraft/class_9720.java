// Stand-in for Minecraft 1.21.1: enchantment/effect/AttributeEnchantmentEffect.
package net.minecraft;

public record class_9720(class_2960 id, class_6880<class_1320> attribute, class_9704 amount, class_1322.class_1323 operation) {
    @Override
    public String toString() {
        return attribute + " " + operation + " " + amount;
    }
}
