// Stand-in for Minecraft 1.21.1: entity/attribute/EntityAttributes.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = new class_6880.class_6883<>(
        class_5321.method_29179(class_5321.ofRegistry(class_2960.method_60655("minecraft", "attribute")),
            class_2960.method_60655("minecraft", "generic.max_health")), new class_1320());
}
