// Stand-in for Minecraft 1.21.1: block/Blocks.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("minecraft:air", 0.0F, null);
    public static final class_2248 field_10343 = new class_2248("minecraft:cobweb", 4.0F, "sword");
}
