/*
 * Keeps one lazily created instance whose constructor writes a default properties file of
 * enchantment toggles into the Fabric config directory when no file exists; reload rebuilds the
 * instance, repeating that check, and save hands a change map to SimpleConfig for the same path.
 */
package enchants.crystal.config;

import enchants.crystal.util.SimpleConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class ServerConfig {

    private static final double VERSION = 0.1;

    private String defaultConfig(String version) {
        return ""
            + "# Registry\n"
            + "xp_master = true\n"
            + "wither = true\n"
            + "blessed = true\n"
            + "webbing = true\n"
            + "lifesteal = true\n"
            + "tnt_miner = true\n"
            + "mining_3x3 = true\n"
            + "final_stand = true\n"
            + "savior = true\n"
            + "jugger_nog = true\n"
            + "springy = true\n"
            + "\n"
            + "# Evertasty\n"
            + "echo_of_void = true\n"
            + "\n"
            + "";
    }

    private static ServerConfig instance;

    private ServerConfig() {
        Path configFile = FabricLoader.getInstance().getConfigDir().resolve("more_enchants.properties");
        // An existing file is left untouched, so user edits survive restarts and reloads.
        if (Files.notExists(configFile)) {
            try {
                Files.writeString(configFile, defaultConfig(String.valueOf(VERSION)));
            } catch (IOException e) {
                // Wrapping lets the failure escape the constructor unchecked, aborting get or
                // reload.
                throw new UncheckedIOException(e);
            }
        }
    }

    public static ServerConfig get() {
        if (instance == null) instance = new ServerConfig();
        return instance;
    }

    public static void reload() {
        instance = new ServerConfig();
    }

    public static void save(Map<String, Object> changes){
        // Must match the path used in the constructor, or saved changes and the defaults land in
        // different files.
        Path configFile = FabricLoader.getInstance().getConfigDir().resolve("more_enchants.properties");
        SimpleConfig.writer(configFile, changes);
    }
}
