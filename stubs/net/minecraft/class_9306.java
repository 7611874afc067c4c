// Stand-in for Minecraft 1.21.1: village/TradedItem.
package net.minecraft;

/**
 * Only item and count; Minecraft's TradedItem also holds a component predicate.
 */
public record class_9306(class_1935 item, int count) {
}
