// Stand-in for Minecraft 1.21.1: village/VillagerProfession.
package net.minecraft;

public record class_3852(String id) {
    public static final class_3852 field_17060 = new class_3852("minecraft:librarian");
}
