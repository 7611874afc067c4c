// Stand-in for Minecraft 1.21.1: enchantment/effect/EnchantmentEffectEntry.
package net.minecraft;

/**
 * Lacks the game's requirements condition.
 */
public record class_9698<T>(T effect) {
    @Override
    public String toString() {
        return effect.getClass().getSimpleName();
    }
}
