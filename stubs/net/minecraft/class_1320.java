// Stand-in for Minecraft 1.21.1: entity/attribute/EntityAttribute.
package net.minecraft;

public class class_1320 {
}
