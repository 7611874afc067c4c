// Stand-in for Minecraft 1.21.1: component/type/AttributeModifierSlot.
package net.minecraft;

/**
 * Only three of Minecraft's slot groups exist here.
 */
public enum class_9274 {
    field_49216("any"),
    field_49217("mainhand"),
    field_49224("armor");

    private final String id;

    class_9274(String id) {
        this.id = id;
    }

    public boolean matches(class_1304 slot) {
        return this == field_49216 || (this == field_49217 ? slot == class_1304.field_6173 : slot.method_46643());
    }

    @Override
    public String toString() {
        return id;
    }
}
