// Stand-in for Minecraft 1.21.1: enchantment/effect/TargetedEnchantmentEffect.
package net.minecraft;

/**
 * Lacks the game's requirements condition.
 */
public record class_9710<T>(class_9703 enchanted, class_9703 affected, T effect) {
    @Override
    public String toString() {
        return effect.getClass().getSimpleName() + " (enchanted " + enchanted + ", affected " + affected + ")";
    }
}
