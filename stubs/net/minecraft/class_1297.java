// Stand-in for Minecraft 1.21.1: entity/Entity: world, position, look, age, water and sprinting.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    public int field_6012;
    public double x;
    public double y;
    public double z;
    public float pitch;
    public float yaw;
    public boolean touchingWater;
    public boolean sprinting;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 getPos() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Always 0.6 wide and 1.8 tall, unlike Minecraft, which sizes the box from the entity type.
     */
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5773() {
        field_6012++;
    }
}
