// Stand-in for Minecraft 1.21.1: enchantment/EnchantmentLevelBasedValue, with Constant and Linear.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9704 {
    /**
     * Empty here; the game's codec encodes and decodes these values.
     */
    Codec<class_9704> field_51690 = new Codec<>() {
    };

    float getValue(int level);

    static class_9706 method_60186(float value) {
        return new class_9706(value);
    }

    static class_9709 method_60187(float base, float perLevelAboveFirst) {
        return new class_9709(base, perLevelAboveFirst);
    }

    record class_9706(float value) implements class_9704 {
        @Override
        public float getValue(int level) {
            return value;
        }
    }

    record class_9709(float base, float perLevelAboveFirst) implements class_9704 {
        @Override
        public float getValue(int level) {
            return base + perLevelAboveFirst * (level - 1);
        }
    }
}
