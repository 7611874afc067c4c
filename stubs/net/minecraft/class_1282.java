// Stand-in for Minecraft 1.21.1: entity/damage/DamageSource (its type, and the entity that attacked, if any).
package net.minecraft;

public record class_1282(String type, class_1297 attacker) {
}
