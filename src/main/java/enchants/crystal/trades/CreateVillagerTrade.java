/*
 * Registers eighteen candidate trades through Fabric's TradeOfferHelper for the profession
 * class_3852.field_17060 at level 1. Each trade yields a class_1799 built by
 * class_1772.method_7808 around one of the mod's EnchantmentKeys. createTrades only queues the
 * factories; each lambda runs later, when offers are generated, and receives the trading entity
 * and a random source. Every factory first rolls against OFFER_CHANCE and returns null on a miss.
 * Otherwise it picks a level, resolves its key through the entity's registry lookup, and prices
 * the result in class_1802.field_8687 scaled by level plus one class_1802.field_8529.
 */
package enchants.crystal.trades;

import enchants.crystal.enchantments.EnchantmentKeys;

import java.util.Optional;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1889;
import net.minecraft.class_1914;
import net.minecraft.class_3852;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

/**
 * Holds only static members, so the class is used through createTrades and is never instantiated.
 */
public class CreateVillagerTrade {
    /**
     * This threshold is shared by all eighteen factories and compared with the first draw each one
     * makes. A draw of 0.005 passes, while a draw of 0.5 exceeds it and produces null. Changing
     * this value changes how often every trade here can appear at once.
     */
    private static final float OFFER_CHANCE = 0.01f;

    /**
     * Makes a single registration call, and the consumer adds every factory to the list it is
     * given. Nothing is computed here; all randomness and registry access happen inside the
     * lambdas when they run.
     */
    public static void createTrades() {
        // The 1 is the villager level the factories are registered under, so these trades compete
        // in that level's pool for this profession only.
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17060, 1,
                factories -> {
                    // The first factory sets the template every later one repeats: gate on
                    // OFFER_CHANCE, choose a level, look up the key, then build the class_1914
                    // offer.
                    factories.add((entity, random) -> {
                        // The roll comes before any registry work, so a miss costs only one random
                        // draw and yields null instead of an offer.
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        // The level is drawn once and reused twice: once as the enchantment level
                        // and once to scale the price bounds. This keeps higher levels costing
                        // more.
                        int level = random.method_39332(1, 3);
                        // The lookup runs on every call, starting from the entity passed in,
                        // through class_7924.field_41265 to the XP_MASTER_MINING key. orElseThrow
                        // means a key missing from that registry ends the factory with an
                        // exception rather than yielding an offer.
                        class_1799 XP_MASTER_MINING = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.XP_MASTER_MINING).orElseThrow(), level)
                        );
                        // The first cost's count scales with the level. Level 1 draws between 5
                        // and 19, and level 2 between 10 and 38. The second cost is always one
                        // class_1802.field_8529. The trailing 12, the draw between 2 and 6, and
                        // 0.04f are identical across every factory.
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5 * level, 19 * level)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                XP_MASTER_MINING, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // Same template for XP_MASTER_SWORD, with level bounds 1 and 3, so at level 3
                    // the count is drawn between 15 and 57.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        int level = random.method_39332(1, 3);
                        class_1799 XP_MASTER_SWORD = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.XP_MASTER_SWORD).orElseThrow(), level)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5 * level, 19 * level)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                XP_MASTER_SWORD, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // Same template for XP_MASTER_TRIDENT, with the same 1 to 3 level range and
                    // level-scaled price as the two factories above.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        int level = random.method_39332(1, 3);
                        class_1799 XP_MASTER_TRIDENT = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.XP_MASTER_TRIDENT).orElseThrow(), level)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5 * level, 19 * level)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                XP_MASTER_TRIDENT, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // WITHER uses the narrower level bounds 1 and 2, so its highest price bounds
                    // are 10 and 38.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        int level = random.method_39332(1, 2);
                        class_1799 WITHER = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.WITHER).orElseThrow(), level)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5 * level, 19 * level)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                WITHER, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // BLESSED repeats the 1 to 3 level range. A level-3 roll gives count bounds of
                    // 15 and 57.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        int level = random.method_39332(1, 3);
                        class_1799 BLESSED = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.BLESSED).orElseThrow(), level)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5 * level, 19 * level)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                BLESSED, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // From here, several factories skip the level draw and pass a literal 1 as the
                    // enchantment level.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 WEBBING = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.WEBBING).orElseThrow(), 1)
                        );
                        // The bounds 5 and 19 equal the level-scaled formula at level 1. If a
                        // level range is added to this factory, these literals must become 5 *
                        // level and 19 * level, or higher levels would sell at level-1 prices.
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                WEBBING, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // Fixed-level factory for TNT_MINER. Its literal 1 and literal price bounds 5
                    // and 19 have to change together.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 TNT_MINER = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.TNT_MINER).orElseThrow(), 1)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                TNT_MINER, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // Fixed-level factory for Mining3x3. The local variable keeps the key's own
                    // spelling and is used only as the offer's result.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 Mining3x3 = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.Mining3x3).orElseThrow(), 1)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                Mining3x3, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // Fixed-level factory for SAVIOR, with the same literal 5 to 19 price and the
                    // same trailing constants.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 SAVIOR = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.SAVIOR).orElseThrow(), 1)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                SAVIOR, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // LIFE_FORCE has the widest level range, so it is the only factory whose price
                    // needs a cap.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        // Levels 1 through 5 are possible here, compared with at most 3 elsewhere.
                        int level = random.method_39332(1, 5);
                        class_1799 LIFE_FORCE = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.LIFE_FORCE).orElseThrow(), level)
                        );
                        // Math.min caps the upper bound at 50 while the lower bound keeps scaling.
                        // Level 2 gives bounds of 10 and 38. Level 3 gives 15 and min(57, 50) =
                        // 50. Level 5 gives 25 and min(95, 50) = 50. The lower bound never passes
                        // the cap, because 5 * 5 = 25 is below 50.
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5 * level, Math.min(19 * level, 50))),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                LIFE_FORCE, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // SPRINGY uses level bounds 1 and 2 with uncapped level scaling, like WITHER.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        int level = random.method_39332(1, 2);
                        class_1799 SPRINGY = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.SPRINGY).orElseThrow(), level)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5 * level, 19 * level)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                SPRINGY, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // ECHO_OF_VOID also draws its level between 1 and 2, so its count bounds reach
                    // at most 10 and 38.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        int level = random.method_39332(1, 2);
                        class_1799 ECHO_OF_VOID = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.ECHO_OF_VOID).orElseThrow(), level)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5 * level, 19 * level)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                ECHO_OF_VOID, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // FORSAKEN_FLAME returns to the fixed level 1, with literal price bounds 5 and
                    // 19.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 FORSAKEN_FLAME = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.FORSAKEN_FLAME).orElseThrow(), 1)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                FORSAKEN_FLAME, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // V_TORMOZA follows the same fixed-level pattern. The local name is the key
                    // name as it stands.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 V_TORMOZA = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.V_TORMOZA).orElseThrow(), 1)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                V_TORMOZA, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // SVET_YSPEXA follows the same fixed-level pattern, with level 1 and a 5 to 19
                    // price.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 SVET_YSPEXA = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.SVET_YSPEXA).orElseThrow(), 1)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                SVET_YSPEXA, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // MARK_OF_LIGHT follows the same fixed-level pattern, with the same shared
                    // roll and trailing constants.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 MARK_OF_LIGHT = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.MARK_OF_LIGHT).orElseThrow(), 1)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                MARK_OF_LIGHT, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // CURSE_SALT is priced the same way as the other fixed-level factories, from 5
                    // to 19 plus the single class_1802.field_8529.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 CURSE_SALT = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.CURSE_SALT).orElseThrow(), 1)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                CURSE_SALT, 12, random.method_39332(2, 6), 0.04f);
                    });
                    // This is the last factory added. Adding a trade means copying one of these
                    // blocks inside the same consumer, so it joins the same profession and level
                    // registration.
                    factories.add((entity, random) -> {
                        if(random.method_43057() > OFFER_CHANCE) return null;
                        class_1799 FATIQUE_CURSE = class_1772.method_7808(new class_1889(entity.method_37908().method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(EnchantmentKeys.FATIQUE_CURSE).orElseThrow(), 1)
                        );
                        return new class_1914(new class_9306(class_1802.field_8687, random.method_39332(5, 19)),
                                Optional.of(new class_9306(class_1802.field_8529, 1)),
                                FATIQUE_CURSE, 12, random.method_39332(2, 6), 0.04f);
                    });
                });

    }
}
