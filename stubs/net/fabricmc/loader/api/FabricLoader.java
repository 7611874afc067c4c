// Stand-in for Fabric Loader: FabricLoader. The game directory is the working directory, or the system property stubs.gameDir.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The game directory's config folder, created when missing. */
    public Path getConfigDir() {
        Path configDir = Path.of(System.getProperty("stubs.gameDir", ".")).resolve("config");
        try {
            return Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
