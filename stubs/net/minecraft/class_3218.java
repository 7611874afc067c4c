// Stand-in for Minecraft 1.21.1: server/world/ServerWorld; the particles it spawns are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_2394> particles = new ArrayList<>();

    public class_3218(class_5455 registryManager) {
        super(registryManager);
    }

    /**
     * Returns count; Minecraft returns how many players received it.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(particle);
        return count;
    }
}
