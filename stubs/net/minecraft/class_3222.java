// Stand-in for Minecraft 1.21.1: server/network/ServerPlayerEntity; it overrides tick and onDeath, as the game's does.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
    }
}
