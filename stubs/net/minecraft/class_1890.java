// Stand-in for Minecraft 1.21.1: enchantment/EnchantmentHelper, the game's calls that fire enchantment effects.
package net.minecraft;

public final class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.getEnchantments().getOrDefault(enchantment, 0);
    }

    /** After an attack: the POST_ATTACK effects of the attacker's weapon. */
    public static void method_60107(class_3218 world, class_1297 target, class_1282 source) {
        if (!(source.attacker() instanceof class_1309 attacker)) {
            return;
        }
        // Only the attacker's weapon is read, with no slot check; Minecraft also runs the
        // enchantments on the victim's equipment for effects aimed at the victim.
        class_1799 weapon = attacker.method_6047();
        class_9699 context = new class_9699(weapon, class_1304.field_6173, attacker);
        weapon.getEnchantments().forEach((enchantment, level) -> {
            for (class_9710<class_9721> effect : enchantment.value().effects(class_9701.field_51665)) {
                if (effect.enchanted() == class_9703.field_51683) {
                    class_1297 affected = effect.affected() == class_9703.field_51685 ? target : attacker;
                    effect.effect().method_60220(world, level, context, affected, affected.getPos());
                }
            }
        });
    }

    /** Every tick: the TICK effects of the entity's equipped items, where the enchantment's slots allow. */
    public static void method_60154(class_3218 world, class_1309 user) {
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = user.method_6118(slot);
            stack.getEnchantments().forEach((enchantment, level) -> {
                if (enchantment.value().definition().slots().stream().anyMatch(s -> s.matches(slot))) {
                    for (class_9698<class_9721> effect : enchantment.value().effects(class_9701.field_51671)) {
                        effect.effect().method_60220(world, level, new class_9699(stack, slot, user), user, user.getPos());
                    }
                }
            });
        }
    }
}
