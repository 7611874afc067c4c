// Stand-in for Minecraft 1.21.1: entity/effect/StatusEffect.
package net.minecraft;

public class class_1291 {
}
