// Stand-in for Minecraft 1.21.1: entity/player/PlayerInventory: 36 main slots, 4 armor slots, the offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    int slotOf(class_1304 slot) {
        return slot.method_46643() ? 36 + slot.armorIndex : slot == class_1304.field_6173 ? selectedSlot : 40;
    }
}
