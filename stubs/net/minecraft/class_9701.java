// Stand-in for Minecraft 1.21.1: component/EnchantmentEffectComponentTypes.
package net.minecraft;

import java.util.List;

public final class class_9701 {
    public static final class_9331<List<class_9710<class_9721>>> field_51665 = new class_9331<>("minecraft:post_attack");
    public static final class_9331<List<class_9720>> field_51668 = new class_9331<>("minecraft:attributes");
    public static final class_9331<List<class_9698<class_9721>>> field_51671 = new class_9331<>("minecraft:tick");
}
