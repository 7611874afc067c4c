// Stand-in for Minecraft 1.21.1: enchantment/effect/EnchantmentEffectTarget.
package net.minecraft;

/**
 * Lacks the game's damaging_entity target.
 */
public enum class_9703 {
    field_51683("attacker"),
    field_51685("victim");

    private final String id;

    class_9703(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
