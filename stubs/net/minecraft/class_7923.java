// Stand-in for Minecraft 1.21.1: registry/Registries (the static registries the mod registers into).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_7923 {
    public static final class_2378<class_3414> field_41172 =
        new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "sound_event")));
    public static final class_2378<MapCodec<? extends class_9721>> field_51834 =
        new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "enchantment_entity_effect_type")));
}
