// Stand-in for Fabric API (datagen v1): FabricDataOutput; the stand-in's providers write into the server's registries instead of files.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataOutput {
}
