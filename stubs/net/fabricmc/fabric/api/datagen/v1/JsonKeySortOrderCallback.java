// Stand-in for Fabric API (datagen v1): JsonKeySortOrderCallback; the stand-in writes no JSON.
package net.fabricmc.fabric.api.datagen.v1;

public interface JsonKeySortOrderCallback {
}
