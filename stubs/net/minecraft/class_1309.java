// Stand-in for Minecraft 1.21.1: entity/LivingEntity: health, status effects, attacker, equipment, death.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public float maxHealth = 20.0F;
    private float health = maxHealth;
    private class_1309 attacker;
    public class_1282 lastDamageSource;

    public class_1309(class_1937 world) {
        super(world);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, maxHealth));
    }

    /**
     * Always stores the instance, replacing one of the same effect, and returns true, whereas
     * Minecraft upgrades an existing instance and can refuse an effect.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return effects.remove(effect) != null;
    }

    public void method_6025(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    public class_1309 method_6065() {
        return attacker;
    }

    /** Takes the damage, remembers who dealt it, and dies at no health. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504()) {
            return false;
        }
        lastDamageSource = source;
        if (source.attacker() instanceof class_1309 living) {
            attacker = living;
        }
        // The whole amount comes off health, unlike Minecraft, where armor, resistance and the
        // hurt cooldown can lessen or block it.
        setHealth(health - amount);
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    public void method_6078(class_1282 source) {
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1268 method_6058() {
        return class_1268.field_5808;
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    /** Tells the clients which slot's item broke. */
    public void method_20235(class_1792 item, class_1304 slot) {
        method_37908().method_8421(this, (byte) slot.ordinal());
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }
}
