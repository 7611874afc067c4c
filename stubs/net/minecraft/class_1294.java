// Stand-in for Minecraft 1.21.1: entity/effect/StatusEffects.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5900 = of("dolphins_grace");
    public static final class_6880<class_1291> field_5902 = of("levitation");
    public static final class_6880<class_1291> field_5903 = of("hunger");
    public static final class_6880<class_1291> field_5909 = of("slowness");
    public static final class_6880<class_1291> field_5912 = of("glowing");
    public static final class_6880<class_1291> field_5913 = of("jump_boost");
    public static final class_6880<class_1291> field_5916 = of("nausea");
    public static final class_6880<class_1291> field_5917 = of("haste");
    public static final class_6880<class_1291> field_5918 = of("fire_resistance");
    public static final class_6880<class_1291> field_5919 = of("blindness");
    public static final class_6880<class_1291> field_5920 = of("wither");

    /**
     * Each effect is a fresh reference added to no registry, unlike Minecraft, where StatusEffects
     * registers each one.
     */
    private static class_6880<class_1291> of(String id) {
        class_5321<class_2378<class_1291>> registry = class_5321.ofRegistry(class_2960.method_60655("minecraft", "mob_effect"));
        return new class_6880.class_6883<>(class_5321.method_29179(registry, class_2960.method_60655("minecraft", id)), new class_1291());
    }
}
