// Stand-in for Minecraft 1.21.1: item/EnchantedBookItem.
package net.minecraft;

public final class class_1772 {
    public static class_1799 method_7808(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        book.addEnchantment(entry.enchantment(), entry.level());
        return book;
    }
}
