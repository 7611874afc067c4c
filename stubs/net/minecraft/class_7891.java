// Stand-in for Minecraft 1.21.1: registry/Registerable.
package net.minecraft;

@FunctionalInterface
public interface class_7891<T> {
    class_6880.class_6883<T> register(class_5321<T> key, T value);
}
