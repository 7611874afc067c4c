// Stand-in for Minecraft 1.21.1: block/BlockState.
package net.minecraft;

public final class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        // The game also counts cave and void air.
        return block == class_2246.field_10124;
    }

    public float method_26214(class_1922 world, class_2338 pos) {
        return block.method_36555();
    }

    @Override
    public String toString() {
        return "Block{" + block + "}";
    }
}
