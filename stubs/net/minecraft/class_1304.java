// Stand-in for Minecraft 1.21.1: entity/EquipmentSlot.
package net.minecraft;

public enum class_1304 {
    field_6173(false, 0),
    field_6171(false, 0),
    field_6166(true, 0),
    field_6172(true, 1),
    field_6174(true, 2),
    /**
     * No body slot here, unlike Minecraft's EquipmentSlot.
     */
    field_6169(true, 3);

    private final boolean armor;
    final int armorIndex;

    class_1304(boolean armor, int armorIndex) {
        this.armor = armor;
        this.armorIndex = armorIndex;
    }

    public boolean method_46643() {
        return armor;
    }
}
