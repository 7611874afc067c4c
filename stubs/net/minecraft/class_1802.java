// Stand-in for Minecraft 1.21.1: item/Items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8529 = new class_1792("minecraft:book");
    public static final class_1792 field_8598 = new class_1792("minecraft:enchanted_book");
    public static final class_1792 field_8687 = new class_1792("minecraft:emerald");
}
