// Stand-in for Minecraft 1.21.1: entity/damage/DamageSources.
package net.minecraft;

public class class_8109 {
    /**
     * New each call; the game caches it.
     */
    public class_1282 method_48829() {
        return new class_1282("minecraft:out_of_world", null);
    }
}
