// Stand-in for Minecraft 1.21.1: entity/attribute/EntityAttributeModifier and its Operation.
package net.minecraft;

public class class_1322 {
    public enum class_1323 {
        field_6328;

        @Override
        public String toString() {
            return "add_value";
        }
    }
}
