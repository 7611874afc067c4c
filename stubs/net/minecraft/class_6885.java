// Stand-in for Minecraft 1.21.1: registry/entry/RegistryEntryList; a Named list is its tag, bound when the game loads the tag files.
package net.minecraft;

public interface class_6885<T> {
    /**
     * Holds only the tag key; Minecraft's Named list also holds bound entries.
     */
    record class_6888<T>(class_6862<T> tag) implements class_6885<T> {
        @Override
        public String toString() {
            return tag.toString();
        }
    }
}
