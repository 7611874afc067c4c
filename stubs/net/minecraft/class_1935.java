// Stand-in for Minecraft 1.21.1: item/ItemConvertible.
package net.minecraft;

public interface class_1935 {
}
