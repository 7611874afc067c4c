// Stand-in for Minecraft 1.21.1: item/Item: its durability, and the tool kind and speed that decide which blocks it suits.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final String id;
    public final int maxDamage;
    public final String tool;
    public final float miningSpeed;

    public class_1792(String id, int maxDamage, String tool, float miningSpeed) {
        this.id = id;
        this.maxDamage = maxDamage;
        this.tool = tool;
        this.miningSpeed = miningSpeed;
    }

    public class_1792(String id) {
        this(id, 0, null, 1.0F);
    }

    @Override
    public String toString() {
        return id;
    }
}
