/*
 * Builds the class_1887 definitions that EnchantmentGenerator writes, one static helper per entry.
 * Every helper follows the same path: check that its key is in Keys.ENCHANTMENT_KEYS, resolve item
 * tags through the passed item wrapper, assemble the definition with class_1887.method_58443 and
 * method_60030, optionally attach an effect component, then finish with method_60060 and pass the
 * result to entries.add under that same key. The helpers share only the static tag fields and keep
 * no other state, so they can run in any order.
 */
package enchants.crystal.register;

import enchants.crystal.enchants.Blessed;
import enchants.crystal.enchants.Springy;
import enchants.crystal.enchants.Webbing;
import enchants.crystal.enchants.Wither;
import enchants.crystal.enchants.XpMasterSword;
import enchants.crystal.enchants.XpMasterTrident;
import enchants.crystal.evertasty_port.EchoOfVoid;
import enchants.crystal.evertasty_port.ForsakenFlame;
import enchants.crystal.evertasty_port.MarkOfLight;
import enchants.crystal.evertasty_port.SvetYspexa;
import enchants.crystal.evertasty_port.VTormoza;
import enchants.crystal.util.Keys;
import enchants.crystal.util.Tag;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7871;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;
import net.minecraft.class_9703;
import net.minecraft.class_9704;
import net.minecraft.class_9720;

public class RegisterEnchantments {
    /**
     * Item tags taken from class_3489 constants; helpers hand one of these to
     * itemRegistry.method_46735, so changing a field here changes every entry that uses it.
     */
    private static final class_6862<class_1792> TRIDENT = class_3489.field_48309;
    private static final class_6862<class_1792> SWORDS = class_3489.field_42611;
    /**
     * SWORDS_TRIDENT and PICKAXE_EXCLUSIVE come from the mod's own Tag class rather than
     * class_3489; only Wither uses SWORDS_TRIDENT.
     */
    private static final class_6862<class_1792> SWORDS_TRIDENT = Tag.SWORDS_TRIDENT;
    private static final class_6862<class_1792> PICKAXES = class_3489.field_42614;
    /**
     * Unlike the other fields this is a class_1887 tag, not an item tag, so it cannot go through
     * itemRegistry; TNTMiner and Mining3x3 resolve it through the field_41265 lookup from Entries
     * instead.
     */
    private static final class_6862<class_1887> PICKAXE_EXCLUSIVE = Tag.PICKAXE_EXCLUSIVE;
    private static final class_6862<class_1792> HELMET = class_3489.field_48302;
    private static final class_6862<class_1792> CHESTPLATE = class_3489.field_48301;
    private static final class_6862<class_1792> BOOTS = class_3489.field_48299;

    /**
     * Only Wither resolves SWORDS_TRIDENT, so it covers the items in that combined tag. It
     * attaches its effect through method_60063 with class_9701.field_51665 and the
     * class_9703.field_51683/field_51685 pair, the same form used by Webbing, XpMasterSword,
     * XpMasterTrident, EchoOfVoid, VTormoza and MarkOfLight.
     */
    protected static void Wither(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        // The membership test is the only gate: when the key is absent, nothing else in the method
        // runs and entries is left untouched.
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.WITHER)) {
        // The same tag is passed as both of the first two method_58443 arguments here and in every
        // other helper, so giving them different sets means adding a second tag. The Wither
        // instance gets class_9704.method_60186(1.0f), the call every effect-bearing helper uses,
        // and method_60060 takes Keys.WITHER.method_29177(), so the built value and the add key
        // come from one constant.
        entries.add(Keys.WITHER, class_1887.method_60030(
                class_1887.method_58443(
                        itemRegistry.method_46735(SWORDS_TRIDENT),
                        itemRegistry.method_46735(SWORDS_TRIDENT),
                        2,
                        2,
                        class_1887.method_58441(10, 8),
                        class_1887.method_58441(20, 8),
                        4,
                        new class_9274[]{class_9274.field_49217}
                )
        ).method_60063(
                class_9701.field_51665,
                class_9703.field_51683, class_9703.field_51685,
                new Wither(class_9704.method_60186(1.0f))
        ).method_60060(Keys.WITHER.method_29177())
        );
        }
    }

    /**
     * Same gate and shape as Wither, but limited to SWORDS. It attaches its Blessed instance
     * through method_60066 with class_9701.field_51671 instead of method_60063, so no class_9703
     * pair is given; Springy, ForsakenFlame and SvetYspexa use this same form.
     */
    protected static void Blessed(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.BLESSED)) {
            // Its numbers differ from Wither's only in the two integers after the tags (4, 3 here
            // against 2, 2); the method_58441 pairs and the trailing 4 match.
            entries.add(Keys.BLESSED, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(SWORDS),
                                    itemRegistry.method_46735(SWORDS),
                                    4, 3,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    4,
                                    new class_9274[]{class_9274.field_49217}
                            )
                    ).method_60066(class_9701.field_51671, new Blessed(class_9704.method_60186(1f)))
                    .method_60060(Keys.BLESSED.method_29177())
            );
        }
    }

    /**
     * SWORDS-only helper using the method_60063 form like Wither; compared with Wither, its
     * integers after the tags are 2, 1 and its integer before the slot array is 2 instead of 4.
     */
    protected static void Webbing(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.WEBBING)) {
            entries.add(Keys.WEBBING, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(SWORDS),
                                    itemRegistry.method_46735(SWORDS),
                                    2, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    2,
                                    new class_9274[]{class_9274.field_49217}
                            )
                    ).method_60063(
                            class_9701.field_51665,
                            class_9703.field_51683, class_9703.field_51685,
                            new Webbing(class_9704.method_60186(1f))
                    )
                    .method_60060(Keys.WEBBING.method_29177())
            );
        }
    }

    /**
     * Pickaxe helper that, besides the usual gate and build chain, calls method_60061 with the
     * PICKAXE_EXCLUSIVE class_1887 tag; it attaches no effect component.
     */
    protected static void TNTMiner(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.TNT_MINER)) {
            // The lookup comes from entries for class_7924.field_41265, the registry
            // DataGen.buildRegistry adds, because PICKAXE_EXCLUSIVE names class_1887 values that
            // the item wrapper cannot resolve. It is fetched inside the gate, so a disabled key
            // never requests it.
            class_7871<class_1887> lookup = entries.getLookup(class_7924.field_41265);
            // method_60061 sits between method_60030 and method_60060, so the exclusive tag is
            // part of the value that gets added.
            entries.add(Keys.TNT_MINER, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(PICKAXES),
                                    itemRegistry.method_46735(PICKAXES),
                                    2, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    4,
                                    new class_9274[]{class_9274.field_49217}
                            ))
                    .method_60061(lookup.method_46735(PICKAXE_EXCLUSIVE))
                    .method_60060(Keys.TNT_MINER.method_29177()));
        }
    }

    /**
     * Same as TNTMiner, including the PICKAXE_EXCLUSIVE call, except for its key and an integer of
     * 3 before the slot array where TNTMiner has 4.
     */
    protected static void Mining3x3(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.Mining3x3)) {
            // Each of the two pickaxe-exclusive helpers fetches its own lookup; none is kept in a
            // field.
            class_7871<class_1887> lookup = entries.getLookup(class_7924.field_41265);
            entries.add(Keys.Mining3x3, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(PICKAXES),
                                    itemRegistry.method_46735(PICKAXES),
                                    2, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    3,
                                    new class_9274[]{class_9274.field_49217}
                            ))
                    .method_60061(lookup.method_46735(PICKAXE_EXCLUSIVE))
                    .method_60060(Keys.Mining3x3.method_29177()));
        }
    }

    /**
     * Pickaxe helper with integers 1, 3 after the tags, and with neither the PICKAXE_EXCLUSIVE
     * call nor an effect component, so its data is only the method_58443 definition and its
     * identifier.
     */
    protected static void XpMasterMining(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.XP_MASTER_MINING)) {
            entries.add(Keys.XP_MASTER_MINING, class_1887.method_60030(class_1887.method_58443(
                                    itemRegistry.method_46735(PICKAXES),
                                    itemRegistry.method_46735(PICKAXES),
                                    1, 3,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    4,
                                    new class_9274[]{class_9274.field_49217}
                            ))
                    .method_60060(Keys.XP_MASTER_MINING.method_29177()));
        }
    }

    /**
     * SWORDS counterpart of XpMasterMining with the same numbers, but it attaches an XpMasterSword
     * instance through the method_60063 form.
     */
    protected static void XpMasterSword(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.XP_MASTER_SWORD)) {
            entries.add(Keys.XP_MASTER_SWORD, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(SWORDS),
                                    itemRegistry.method_46735(SWORDS),
                                    1, 3,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    4,
                                    new class_9274[]{class_9274.field_49217}
                            ))
                    .method_60063(
                            class_9701.field_51665,
                            class_9703.field_51683, class_9703.field_51685,
                            new XpMasterSword(class_9704.method_60186(1f))
                    )
                    .method_60060(Keys.XP_MASTER_SWORD.method_29177()));
        }
    }

    /**
     * Uses TRIDENT; apart from the tag and effect class, its chain matches XpMasterSword,
     * including the field_49217 slot array, which every later trident helper replaces with
     * field_49216.
     */
    protected static void XpMasterTrident(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.XP_MASTER_TRIDENT)) {
            entries.add(Keys.XP_MASTER_TRIDENT, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(TRIDENT),
                                    itemRegistry.method_46735(TRIDENT),
                                    1, 3,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    4,
                                    new class_9274[]{class_9274.field_49217}
                            ))
                    .method_60063(
                            class_9701.field_51665,
                            class_9703.field_51683, class_9703.field_51685,
                            new XpMasterTrident(class_9704.method_60186(1f))
                    )
                    .method_60060(Keys.XP_MASTER_TRIDENT.method_29177()));
        }
    }

    /**
     * Chestplate helper and the only one that calls method_60065, with class_9701.field_51668 and
     * a class_9720 value instead of an effect class instance. It shares the field_49224 slot array
     * with Springy and Savior.
     */
    protected static void LifeForce(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.LIFE_FORCE)) {
            // The class_9720 identifier combines a fixed namespace literal with the path of
            // Keys.LIFE_FORCE.method_41185(), so changing the key's path changes this identifier
            // too, while the namespace stays as written whatever Keys holds. The other arguments,
            // class_5134.field_23716, method_60187(2.0f, 2.0f) and
            // class_1322.class_1323.field_6328, do not depend on the key.
            entries.add(Keys.LIFE_FORCE, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(CHESTPLATE),
                                    itemRegistry.method_46735(CHESTPLATE),
                                    2, 5,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    2,
                                    new class_9274[]{class_9274.field_49224}
                            ))
                    .method_60065(
                            class_9701.field_51668,
                            new class_9720(
                                    class_2960.method_60655("extra-enchants", Keys.LIFE_FORCE.method_41185().method_12832()),
                                    class_5134.field_23716, class_9704.method_60187(2.0f, 2.0f),
                                    class_1322.class_1323.field_6328))
                    .method_60060(Keys.LIFE_FORCE.method_29177()));
        }
    }

    /**
     * Boots helper with the method_60066 form used by Blessed; its integers after the tags are 3,
     * 2.
     */
    protected static void Springy(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.SPRINGY)) {
            entries.add(Keys.SPRINGY, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(BOOTS),
                                    itemRegistry.method_46735(BOOTS),
                                    3, 2,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    2,
                                    new class_9274[]{class_9274.field_49224}
                            ))
                    .method_60066(class_9701.field_51671, new Springy(class_9704.method_60186(1.0f)))
                    .method_60060(Keys.SPRINGY.method_29177()));
        }
    }

    /**
     * Helmet helper with no effect component and no exclusive-set call; like LifeForce and
     * Springy, it uses the field_49224 slot array.
     */
    protected static void Savior(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.SAVIOR)) {
            entries.add(Keys.SAVIOR, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(HELMET),
                                    itemRegistry.method_46735(HELMET),
                                    2, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    2,
                                    new class_9274[]{class_9274.field_49224}
                            ))
                    .method_60060(Keys.SAVIOR.method_29177()));
        }
    }

    /**
     * The only helper whose method_58441 pairs use 10 as the second value (10, 10 and 20, 10)
     * instead of 8. It attaches an EchoOfVoid instance through the method_60063 form.
     */
    protected static void EchoOfVoid(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.ECHO_OF_VOID)) {
            entries.add(Keys.ECHO_OF_VOID, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(TRIDENT),
                                    itemRegistry.method_46735(TRIDENT),
                                    1, 2,
                                    class_1887.method_58441(10, 10),
                                    class_1887.method_58441(20, 10),
                                    2,
                                    new class_9274[]{class_9274.field_49216}
                            ))
                    .method_60063(
                            class_9701.field_51665,
                            class_9703.field_51683, class_9703.field_51685,
                            new EchoOfVoid(class_9704.method_60186(1f))
                    )
                    .method_60060(Keys.ECHO_OF_VOID.method_29177())
            );
        }
    }

    /**
     * Trident helper with the method_60066 form; its integers after the tags are 3, 1 and the one
     * before the slot array is 2.
     */
    protected static void ForsakenFlame(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.FORSAKEN_FLAME)) {
            entries.add(Keys.FORSAKEN_FLAME, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(TRIDENT),
                                    itemRegistry.method_46735(TRIDENT),
                                    3, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    2,
                                    new class_9274[]{class_9274.field_49216}
                            ))
                    .method_60066(class_9701.field_51671, new ForsakenFlame(class_9704.method_60186(1f)))
                    .method_60060(Keys.FORSAKEN_FLAME.method_29177())
            );
        }
    }

    /**
     * Same numbers and slot array as SvetYspexa; the two differ only in key, effect class and
     * VTormoza's use of method_60063 where SvetYspexa uses method_60066.
     */
    protected static void VTormoza(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.V_TORMOZA)) {
            entries.add(Keys.V_TORMOZA, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(TRIDENT),
                                    itemRegistry.method_46735(TRIDENT),
                                    2, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    2,
                                    new class_9274[]{class_9274.field_49216}
                            ))
                    .method_60063(
                            class_9701.field_51665,
                            class_9703.field_51683, class_9703.field_51685,
                            new VTormoza(class_9704.method_60186(1f))
                    )
                    .method_60060(Keys.V_TORMOZA.method_29177())
            );
        }
    }

    /**
     * Attaches its SvetYspexa instance through method_60066 with field_51671, the form shared with
     * Blessed, Springy and ForsakenFlame.
     */
    protected static void SvetYspexa(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.SVET_YSPEXA)) {
            entries.add(Keys.SVET_YSPEXA, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(TRIDENT),
                                    itemRegistry.method_46735(TRIDENT),
                                    2, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    2,
                                    new class_9274[]{class_9274.field_49216}
                            ))
                    .method_60066(class_9701.field_51671, new SvetYspexa(class_9704.method_60186(1f)))
                    .method_60060(Keys.SVET_YSPEXA.method_29177())
            );
        }
    }

    /**
     * The only helper whose integer before the slot array is 1; otherwise it is a trident helper
     * with the method_60063 form and integers 3, 1 after the tags.
     */
    protected static void MarkOfLight(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.MARK_OF_LIGHT)) {
            entries.add(Keys.MARK_OF_LIGHT, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(TRIDENT),
                                    itemRegistry.method_46735(TRIDENT),
                                    3, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    1,
                                    new class_9274[]{class_9274.field_49216}
                            ))
                    .method_60063(
                            class_9701.field_51665,
                            class_9703.field_51683, class_9703.field_51685,
                            new MarkOfLight(class_9704.method_60186(1f))
                    )
                    .method_60060(Keys.MARK_OF_LIGHT.method_29177())
            );
        }
    }

    /**
     * CurseSalt and FatiqueCurse are built identically apart from their keys: TRIDENT items,
     * integers 1, 1, a 2 before the field_49216 slot array, and no effect component or
     * exclusive-set call.
     */
    protected static void CurseSalt(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.CURSE_SALT)) {
            entries.add(Keys.CURSE_SALT, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(TRIDENT),
                                    itemRegistry.method_46735(TRIDENT),
                                    1, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    2,
                                    new class_9274[]{class_9274.field_49216}
                            ))
                    .method_60060(Keys.CURSE_SALT.method_29177())
            );
        }
    }

    /**
     * Last helper called by EnchantmentGenerator.configure. Nothing here iterates over
     * Keys.ENCHANTMENT_KEYS, so a new entry needs a method in this shape plus its own call there.
     */
    protected static void FatiqueCurse(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries) {
        if(Keys.ENCHANTMENT_KEYS.containsKey(Keys.FATIQUE_CURSE)) {
            entries.add(Keys.FATIQUE_CURSE, class_1887.method_60030(
                            class_1887.method_58443(
                                    itemRegistry.method_46735(TRIDENT),
                                    itemRegistry.method_46735(TRIDENT),
                                    1, 1,
                                    class_1887.method_58441(10, 8),
                                    class_1887.method_58441(20, 8),
                                    2,
                                    new class_9274[]{class_9274.field_49216}
                            ))
                    .method_60060(Keys.FATIQUE_CURSE.method_29177())
            );
        }
    }
}
