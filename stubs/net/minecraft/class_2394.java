// Stand-in for Minecraft 1.21.1: particle/ParticleEffect.
package net.minecraft;

public interface class_2394 {
}
