// Stand-in for Minecraft 1.21.1: registry/tag/ItemTags.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_42611 = of("swords");
    public static final class_6862<class_1792> field_42614 = of("pickaxes");
    public static final class_6862<class_1792> field_48299 = of("enchantable/foot_armor");
    public static final class_6862<class_1792> field_48301 = of("enchantable/chest_armor");
    public static final class_6862<class_1792> field_48302 = of("enchantable/head_armor");
    public static final class_6862<class_1792> field_48309 = of("enchantable/trident");

    private static class_6862<class_1792> of(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("minecraft", id));
    }
}
