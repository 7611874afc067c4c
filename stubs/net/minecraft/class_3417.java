// Stand-in for Minecraft 1.21.1: sound/SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14980 = of("entity.drowned.ambient_water");
    public static final class_3414 field_23116 = of("block.respawn_anchor.charge");
    public static final class_3414 field_49924 = of("item.mace.smash_ground_heavy");

    private static class_3414 of(String id) {
        // Not registered, unlike the game's sound events.
        return class_3414.method_47908(class_2960.method_60655("minecraft", id));
    }
}
