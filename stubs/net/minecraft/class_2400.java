// Stand-in for Minecraft 1.21.1: particle/SimpleParticleType.
package net.minecraft;

public record class_2400(String id) implements class_2394 {
}
