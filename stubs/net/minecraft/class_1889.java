// Stand-in for Minecraft 1.21.1: enchantment/EnchantmentLevelEntry.
package net.minecraft;

public record class_1889(class_6880<class_1887> enchantment, int level) {
}
