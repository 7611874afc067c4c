// Stand-in for Minecraft 1.21.1: registry/entry/RegistryEntry and its Reference (a registered value under its key).
package net.minecraft;

public interface class_6880<T> {
    T value();

    /**
     * Here value() returns whatever was stored; Minecraft's Reference throws until bound.
     */
    record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {
        @Override
        public String toString() {
            return "Reference{" + key.method_29177() + "}";
        }
    }
}
