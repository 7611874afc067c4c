// Stand-in for Minecraft 1.21.1: util/math/Direction.
package net.minecraft;

import java.util.Arrays;
import java.util.Comparator;

public enum class_2350 {
    field_11033(0, -1, 0),
    field_11036(0, 1, 0),
    field_11043(0, 0, -1),
    field_11035(0, 0, 1),
    field_11039(-1, 0, 0),
    field_11034(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The six directions, nearest to where the entity looks (from its pitch and yaw) first. */
    public static class_2350[] method_10159(class_1297 entity) {
        double pitch = Math.toRadians(entity.pitch);
        double yaw = Math.toRadians(entity.yaw);
        double lookX = -Math.sin(yaw) * Math.cos(pitch);
        double lookY = -Math.sin(pitch);
        double lookZ = Math.cos(yaw) * Math.cos(pitch);
        return Arrays.stream(values())
            .sorted(Comparator.comparingDouble(d -> -(d.x * lookX + d.y * lookY + d.z * lookZ)))
            .toArray(class_2350[]::new);
    }
}
