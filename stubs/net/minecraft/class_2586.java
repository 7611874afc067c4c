// Stand-in for Minecraft 1.21.1: block/entity/BlockEntity, the data a block keeps beside its state.
package net.minecraft;

public class class_2586 {
}
