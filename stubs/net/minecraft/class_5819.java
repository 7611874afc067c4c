// Stand-in for Minecraft 1.21.1: util/math/random/Random.
package net.minecraft;

public interface class_5819 {
    float method_43057();

    int method_43048(int bound);

    default int method_39332(int min, int max) {
        return min + method_43048(max - min + 1);
    }
}
