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

    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public String toString() {
        return id;
    }
}
