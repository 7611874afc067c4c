/*
 * Rewrites a key = value text file: each line whose key matches a change gets the new value,
 * changes with no matching line are appended in map order, and comment lines and other lines are
 * kept.
 */
package enchants.crystal.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleConfig {

    /** Writes each changed key as {@code key = value}; the other lines of the file stay as they are. */
    public static void writer(Path file, Map<String, Object> changes) {
        Map<String, Object> left = new LinkedHashMap<>(changes);
        try {
            List<String> lines = Files.exists(file) ? new ArrayList<>(Files.readAllLines(file)) : new ArrayList<>();
            lines.replaceAll(line -> {
                int eq = line.indexOf('=');
                // A line starting with # or holding no = has no key and is kept unchanged.
                String key = line.startsWith("#") || eq < 0 ? null : line.substring(0, eq).trim();
                // Removing the key means only its first line is rewritten: with lines a=1 and a=2
                // and change a to 5, the file becomes a = 5 then a=2.
                return key != null && left.containsKey(key) ? key + " = " + left.remove(key) : line;
            });
            left.forEach((key, value) -> lines.add(key + " = " + value));
            Files.write(file, lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
