// Stand-in for Minecraft 1.21.1: particle/ParticleTypes.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_23114 = new class_2400("minecraft:soul");
    public static final class_2400 field_29643 = new class_2400("minecraft:wax_off");
}
