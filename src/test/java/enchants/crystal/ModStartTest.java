/*
 * Loads the mod once for the class and checks what start-up leaves behind. This covers the
 * librarian trades, the config file, the effect-type and sound registries, the enchantment
 * registry filled by data generation, and a translation for each enchantment. It also calls
 * EnchantmentKeys.register again with System.err captured to check its summary line.
 */
package enchants.crystal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import enchants.crystal.enchantments.EnchantmentKeys;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.Start;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModStartTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        Start.load();
    }

    @Test
    void modStartRegistersTradesConfigEffectsAndSound() {
        // The level-1 librarian list holds 18 factories, matching the 18 enchantments.
        assertEquals(18, class_3853.field_17067.get(class_3852.field_17060).get(1).size());
        assertTrue(Files.exists(FabricLoader.getInstance().getConfigDir().resolve("more_enchants.properties")));
        // Eleven effect types must be registered in this exact order. The peek asserts each id's
        // namespace as the paths are collected.
        assertEquals("[wither, blessed, webbing, xp-master-sword, xp-master-trident, springy, echo-of-void, forsaken-flame, "
                + "v-tormoza, svet-yspexa, mark-of-light]",
            class_7923.field_51834.entries().stream().map(e -> e.key().method_29177())
                .peek(id -> assertEquals(ExtraEnchants.MOD_ID, id.namespace())).map(id -> id.path()).toList().toString());
        assertEquals(List.of("extra-enchants:whisper"),
            class_7923.field_41172.entries().stream().map(e -> e.value().id().toString()).toList());

        // System.err is swapped for a buffer and restored in finally, so a failure in register
        // cannot leave the stream redirected for later tests.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            EnchantmentKeys.register();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Total registered 18 enchants"), log.toString());
    }

    @Test
    void dataGenerationFillsTheServersEnchantmentRegistry() throws Exception {
        // All 18 enchantment paths are compared as a set, so registry order is not asserted; every
        // entry must also sit in the mod namespace.
        class_2378<class_1887> registry = Start.REGISTRIES.method_30530(class_7924.field_41265);
        assertEquals(Set.of("xp-master-mining", "xp-master-sword", "xp-master-trident", "wither", "blessed", "webbing", "tnt-miner",
                "mining-3x3", "savior", "life-force", "springy", "echo-of-void", "forsaken-flame", "v-tormoza", "svet-yspexa",
                "mark-of-light", "curse-salt", "fatique-curse"),
            registry.entries().stream().map(e -> e.key().method_29177().method_12832()).collect(Collectors.toSet()));
        registry.entries().forEach(e -> assertEquals(ExtraEnchants.MOD_ID, e.key().method_29177().namespace()));

        class_1887 wither = Game.enchantment(EnchantmentKeys.WITHER).value();
        class_1887.class_9427 definition = wither.definition();
        assertEquals("#extra-enchants:swords_trident", definition.supportedItems().toString());
        // Wither's values in order are weight 2, max level 2, min cost 10 plus 8 per level above
        // the first, max cost 20 plus 8, and anvil cost 4. At level 2 that is a cost range of
        // 18..28.
        assertEquals(List.of(2, 2, 10, 8, 20, 8, 4), List.of(definition.weight(), definition.maxLevel(), definition.minCost().base(),
            definition.minCost().perLevelAboveFirst(), definition.maxCost().base(), definition.maxCost().perLevelAboveFirst(), definition.anvilCost()));
        assertEquals(List.of(class_9274.field_49217), definition.slots());
        assertEquals("[Wither (enchanted attacker, affected victim)]", wither.effects(class_9701.field_51665).toString());
        // Wither has no exclusive set, while Mining3x3 belongs to the pickaxe-exclusive tag.
        assertNull(wither.exclusiveSet());

        assertEquals("#extra-enchants:pickaxe_exclusive", Game.enchantment(EnchantmentKeys.Mining3x3).value().exclusiveSet().toString());
        assertEquals("[Springy]", Game.enchantment(EnchantmentKeys.SPRINGY).value().effects(class_9701.field_51671).toString());

        // Every enchantment's description key must appear in the bundled English language file.
        try (InputStreamReader reader = new InputStreamReader(
                getClass().getResourceAsStream("/assets/extra-enchants/lang/en_us.json"), StandardCharsets.UTF_8)) {
            JsonObject lang = new JsonParser().parse(reader).getAsJsonObject();
            registry.entries().forEach(e -> assertTrue(lang.has(e.value().description()), e.value().description()));
        }
    }
}
