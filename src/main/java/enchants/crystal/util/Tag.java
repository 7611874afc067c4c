/*
 * Holds the mod's two tag keys, each made from a registry key and an id in the mod's namespace:
 * swords_trident over items and pickaxe_exclusive over enchantments.
 */
package enchants.crystal.util;

import enchants.crystal.ExtraEnchants;

import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class Tag {
    public static final class_6862<class_1792> SWORDS_TRIDENT = class_6862.method_40092(class_7924.field_41197,
            class_2960.method_60655(ExtraEnchants.MOD_ID, "swords_trident"));
    public static final class_6862<class_1887> PICKAXE_EXCLUSIVE = class_6862.method_40092(class_7924.field_41265,
            class_2960.method_60655(ExtraEnchants.MOD_ID, "pickaxe_exclusive"));
}
