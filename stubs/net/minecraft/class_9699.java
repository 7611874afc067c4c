// Stand-in for Minecraft 1.21.1: enchantment/EnchantmentEffectContext (comp_2684 is its owner).
package net.minecraft;

/**
 * No break callback here, unlike Minecraft's EnchantmentEffectContext.
 */
public record class_9699(class_1799 stack, class_1304 slot, class_1309 comp_2684) {
}
