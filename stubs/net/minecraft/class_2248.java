// Stand-in for Minecraft 1.21.1: block/Block: its hardness (-1 unbreakable) and the tool kind that mines it.
package net.minecraft;

public class class_2248 {
    public final String id;
    public final String tool;
    private final float hardness;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(String id, float hardness, String tool) {
        this.id = id;
        this.hardness = hardness;
        this.tool = tool;
    }

    public float method_36555() {
        return hardness;
    }

    /** Drops the block's loot as mined with the tool; the stand-in has no loot tables, so the world records the drop. */
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        world.drops.add(new class_1937.Drop(pos, state, tool));
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public String toString() {
        return id;
    }
}
