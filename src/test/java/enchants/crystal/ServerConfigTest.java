/*
 * Deletes the config file and lets reload recreate it from the default, then saves a mix of
 * changed and new keys. The file is then checked line by line: changed keys are rewritten on their
 * own line, the one new key is appended at the end, and the comments and untouched keys keep their
 * places. A second reload must leave the file exactly as saved.
 */
package enchants.crystal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import enchants.crystal.config.ServerConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class ServerConfigTest {
    @Test
    void configIsCreatedFromTheDefaultAndSaveKeepsTheRest() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("more_enchants.properties");
        // Deleting first forces the create-from-default path rather than reading a file left by an
        // earlier run.
        Files.deleteIfExists(file);
        ServerConfig.reload();
        List<String> created = Files.readAllLines(file);
        assertEquals(List.of("# Registry", "xp_master = true", "wither = true"), created.subList(0, 3));
        assertTrue(created.contains("echo_of_void = true"));

        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("wither", false);
        changes.put("echo_of_void", false);
        changes.put("max_level", 3);
        // max_level is absent from the default, so it becomes the single added line.
        ServerConfig.save(changes);

        List<String> saved = Files.readAllLines(file);
        assertEquals(created.size() + 1, saved.size());
        assertEquals("wither = false", saved.get(created.indexOf("wither = true")));
        assertEquals("echo_of_void = false", saved.get(created.indexOf("echo_of_void = true")));
        assertEquals("max_level = 3", saved.get(saved.size() - 1));
        assertEquals(List.of("# Registry", "xp_master = true"), saved.subList(0, 2));
        assertTrue(saved.contains("# Evertasty") && saved.contains("blessed = true"));

        ServerConfig.reload();
        assertEquals(saved, Files.readAllLines(file));
    }
}
