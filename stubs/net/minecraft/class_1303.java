// Stand-in for Minecraft 1.21.1: entity/ExperienceOrbEntity.
package net.minecraft;

public class class_1303 extends class_1297 {
    public final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(world);
        setPosition(x, y, z);
        this.amount = amount;
    }

    /**
     * One orb here; Minecraft splits the amount.
     */
    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        if (amount > 0) {
            world.method_8649(new class_1303(world, pos.field_1352, pos.field_1351, pos.field_1350, amount));
        }
    }
}
