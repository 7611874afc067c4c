/*
 * Runs every librarian trade factory with a random source whose float draw is fixed and whose
 * integer draws come from a seeded Random. Each sale is checked for its book, level, emerald price
 * and second cost. A draw of 0.01 yields an offer from each factory and 0.0101 yields none, which
 * places the offer threshold between the two.
 */
package enchants.crystal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1914;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

class TradesTest {
    /**
     * The float draw is fixed; each call starts a new Random with seed 7, so the integer draws
     * repeat the same sequence every time.
     */
    private static class_5819 drawing(float draw) {
        Random random = new Random(7);
        return new class_5819() {
            @Override
            public float method_43057() {
                return draw;
            }

            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }
        };
    }

    private static List<class_3853.class_1652> librarianFactories() throws ReflectiveOperationException {
        // Building a world loads the mod, so its trades are registered before the level-1
        // librarian list is read.
        Game.world();
        return class_3853.field_17067.get(class_3852.field_17060).get(1);
    }

    @Test
    void librarianOffersEachEnchantedBookForEmeraldsAndABook() throws ReflectiveOperationException {
        class_1309 librarian = new class_1309(Game.world());
        Set<class_6880<class_1887>> sold = new HashSet<>();
        for (class_3853.class_1652 factory : librarianFactories()) {
            for (int i = 0; i < 20; i++) {
                class_1914 offer = factory.method_7246(librarian, drawing(0.01F));
                class_1799 book = offer.sellItem();
                assertEquals(class_1802.field_8598, book.getItem());
                assertEquals(1, book.getEnchantments().size());
                Map.Entry<class_6880<class_1887>, Integer> entry = book.getEnchantments().entrySet().iterator().next();
                int level = entry.getValue();
                // The level must lie between 1 and that enchantment's own max level.
                assertTrue(level >= 1 && level <= entry.getKey().value().definition().maxLevel(), entry.toString());
                sold.add(entry.getKey());

                assertEquals(class_1802.field_8687, offer.firstBuyItem().item());
                int emeralds = offer.firstBuyItem().count();
                // The price scales with level, from 5 to 19 emeralds per level; for example, a
                // level-2 book costs 10..38.
                assertTrue(emeralds >= 5 * level && emeralds <= 19 * level, emeralds + " for level " + level);
                assertEquals(class_1802.field_8529, offer.secondBuyItem().orElseThrow().item());
                assertEquals(1, offer.secondBuyItem().orElseThrow().count());
            }
        }
        // Across all factories, every one of the 18 enchantments is sold at least once.
        assertEquals(18, sold.size());
    }

    @Test
    void noOfferAboveTheDraw() throws ReflectiveOperationException {
        class_1309 librarian = new class_1309(Game.world());
        for (class_3853.class_1652 factory : librarianFactories()) {
            // Just above 0.01, every factory returns null instead of an offer.
            assertNull(factory.method_7246(librarian, drawing(0.0101F)));
        }
    }
}
