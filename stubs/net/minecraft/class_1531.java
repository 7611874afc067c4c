// Stand-in for Minecraft 1.21.1: entity/decoration/ArmorStandEntity.
package net.minecraft;

public class class_1531 extends class_1309 {
    public boolean showArms;

    public class_1531(class_1937 world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    public void method_6913(boolean showArms) {
        this.showArms = showArms;
    }
}
