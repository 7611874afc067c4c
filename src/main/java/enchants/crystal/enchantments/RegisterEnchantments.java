/*
 * Builds data-generation entries for a Fabric dynamic registry. Each protected static method takes
 * an item lookup and the provider's Entries, returns early unless EnchantmentKeys.ENCHANTMENT_KEYS
 * contains its key, and otherwise adds exactly one value under that key. Each value comes from one
 * builder chain. The chain starts from class_1887.method_58443 over an item tag, may attach an
 * exclusivity tag, an effect object or a class_9720 value, and ends with method_60060 given the
 * key's method_29177. The class keeps no mutable state, and no method calls another; the only
 * shared data are the static tag aliases declared at the top.
 */
package enchants.crystal.enchantments;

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

/**
 * All members are static and the builders are protected, so they are reached from the same package
 * or a subclass, never through an instance.
 */
public class RegisterEnchantments {
    /**
     * Aliases for tags from class_3489 and Tag, so each method below names its item set by one
     * short constant. The item tags are resolved on every call through the itemRegistry argument
     * with method_46735.
     */
    private static final class_6862<class_1792> TRIDENT = class_3489.field_48309;
    private static final class_6862<class_1792> SWORDS = class_3489.field_42611;
    private static final class_6862<class_1792> SWORDS_TRIDENT = Tag.SWORDS_TRIDENT;
    private static final class_6862<class_1792> PICKAXES = class_3489.field_42614;
    /**
     * Unlike the other aliases, this tag is parameterised on class_1887 rather than class_1792, so
     * it cannot be resolved through itemRegistry. TNTMiner and Mining3x3 fetch a separate lookup
     * from entries for it.
     */
    private static final class_6862<class_1887> PICKAXE_EXCLUSIVE = Tag.PICKAXE_EXCLUSIVE;
    private static final class_6862<class_1792> HELMET = class_3489.field_48302;
    private static final class_6862<class_1792> CHESTPLATE = class_3489.field_48301;
    private static final class_6862<class_1792> BOOTS = class_3489.field_48299;

    /**
     * Uses SWORDS_TRIDENT for both tag arguments, so the one combined tag from Tag decides which
     * items qualify. The integer pair 2, 2 and the trailing 4 differ from Blessed's 4, 3 and 4,
     * while the method_58441 pairs (10, 8) and (20, 8) are the ones most methods here share.
     */
    protected static void Wither(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        // If the key is absent from ENCHANTMENT_KEYS, nothing is added and no error is raised, so
        // dropping a key from that map silently drops this entry from the generated data.
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.WITHER)) {
            return;
        }
        // The effect is attached through method_60063 with class_9701.field_51665 and two
        // class_9703 constants. The Wither object receives class_9704.method_60186(1), the same
        // argument every effect object in this class gets.
        entries.add(EnchantmentKeys.WITHER, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(SWORDS_TRIDENT), itemRegistry.method_46735(SWORDS_TRIDENT), 2, 2,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 4, class_9274.field_49217))
            .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51685, new Wither(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.WITHER.method_29177())
        );
    }

    /**
     * Same chain shape as Wither but over SWORDS alone. The effect goes through the two-argument
     * method_60066 with class_9701.field_51671 instead of method_60063, a split that Springy,
     * ForsakenFlame and SvetYspexa also follow.
     */
    protected static void Blessed(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.BLESSED)) {
            return;
        }
        entries.add(EnchantmentKeys.BLESSED, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(SWORDS), itemRegistry.method_46735(SWORDS), 4, 3,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 4, class_9274.field_49217))
            .method_60066(class_9701.field_51671, new Blessed(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.BLESSED.method_29177())
        );
    }

    /**
     * Differs from Wither only in its tag (SWORDS), the integers 2, 1, a trailing 2 in place of 4
     * before the class_9274 constant, and the Webbing effect object.
     */
    protected static void Webbing(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.WEBBING)) {
            return;
        }
        entries.add(EnchantmentKeys.WEBBING, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(SWORDS), itemRegistry.method_46735(SWORDS), 2, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 2, class_9274.field_49217))
            .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51685, new Webbing(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.WEBBING.method_29177())
        );
    }

    /**
     * Adds no effect object; instead method_60061 receives the resolved PICKAXE_EXCLUSIVE tag, so
     * the exclusivity data comes from Tag rather than from this method.
     */
    protected static void TNTMiner(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.TNT_MINER)) {
            return;
        }
        // The lookup must be taken from entries at call time because PICKAXE_EXCLUSIVE is a
        // class_1887 tag. Its method_46735 result is evaluated as an argument before entries.add
        // runs.
        class_7871<class_1887> enchantRegistry = entries.getLookup(class_7924.field_41265);

        entries.add(EnchantmentKeys.TNT_MINER, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(PICKAXES), itemRegistry.method_46735(PICKAXES), 2, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 4, class_9274.field_49217))
            .method_60061(enchantRegistry.method_46735(PICKAXE_EXCLUSIVE))
            .method_60060(EnchantmentKeys.TNT_MINER.method_29177())
        );
    }

    /**
     * Identical to TNTMiner except for its key and a trailing 3 instead of 4. Both pass the same
     * PICKAXE_EXCLUSIVE tag, so a change to that tag affects both entries together.
     */
    protected static void Mining3x3(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.Mining3x3)) {
            return;
        }
        class_7871<class_1887> enchantRegistry = entries.getLookup(class_7924.field_41265);

        entries.add(EnchantmentKeys.Mining3x3, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(PICKAXES), itemRegistry.method_46735(PICKAXES), 2, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 3, class_9274.field_49217))
            .method_60061(enchantRegistry.method_46735(PICKAXE_EXCLUSIVE))
            .method_60060(EnchantmentKeys.Mining3x3.method_29177())
        );
    }

    /**
     * Uses 1, 3 like XpMasterSword and XpMasterTrident but attaches no effect object, so the value
     * carries only the definition and the key's method_29177.
     */
    protected static void XpMasterMining(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.XP_MASTER_MINING)) {
            return;
        }
        entries.add(EnchantmentKeys.XP_MASTER_MINING, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(PICKAXES), itemRegistry.method_46735(PICKAXES), 1, 3,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 4, class_9274.field_49217))
            .method_60060(EnchantmentKeys.XP_MASTER_MINING.method_29177())
        );
    }

    /**
     * Same numbers as XpMasterMining and XpMasterTrident: 1, 3, (10, 8), (20, 8) and 4. Only the
     * tag and the effect class differ, so the three stay in step by editing the same argument
     * positions.
     */
    protected static void XpMasterSword(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.XP_MASTER_SWORD)) {
            return;
        }
        entries.add(EnchantmentKeys.XP_MASTER_SWORD, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(SWORDS), itemRegistry.method_46735(SWORDS), 1, 3,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 4, class_9274.field_49217))
            .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51685, new XpMasterSword(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.XP_MASTER_SWORD.method_29177())
        );
    }

    /**
     * Resolves TRIDENT rather than SWORDS_TRIDENT, so items covered only by the sword tag are
     * outside this entry even though Wither uses the combined tag.
     */
    protected static void XpMasterTrident(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.XP_MASTER_TRIDENT)) {
            return;
        }
        entries.add(EnchantmentKeys.XP_MASTER_TRIDENT, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(TRIDENT), itemRegistry.method_46735(TRIDENT), 1, 3,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 4, class_9274.field_49217))
            .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51685, new XpMasterTrident(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.XP_MASTER_TRIDENT.method_29177())
        );
    }

    /**
     * Uses class_9274.field_49224, like Springy and Savior, instead of field_49217. It attaches a
     * class_9720 value through method_60065 rather than an effect object.
     */
    protected static void LifeForce(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.LIFE_FORCE)) {
            return;
        }

        // The class_9720 identifier has the fixed namespace extra-enchants and copies its path
        // from the key's method_41185().method_12832(). A key whose path is p yields
        // extra-enchants:p, so two keys sharing a path would give the same identifier. The amount
        // comes from class_9704.method_60187(2, 2), the only use of method_60187 in this class
        // instead of method_60186(1).
        entries.add(EnchantmentKeys.LIFE_FORCE, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(CHESTPLATE), itemRegistry.method_46735(CHESTPLATE), 2, 5,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 2, class_9274.field_49224))
            .method_60065(class_9701.field_51668, new class_9720(class_2960.method_60655("extra-enchants",
                EnchantmentKeys.LIFE_FORCE.method_41185().method_12832()),
                class_5134.field_23716, class_9704.method_60187(2, 2), class_1322.class_1323.field_6328))
            .method_60060(EnchantmentKeys.LIFE_FORCE.method_29177())
        );
    }

    /**
     * Over BOOTS with 3, 2 and a trailing 2. The effect uses the two-argument method_60066 form
     * like Blessed.
     */
    protected static void Springy(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.SPRINGY)) {
            return;
        }
        entries.add(EnchantmentKeys.SPRINGY, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(BOOTS), itemRegistry.method_46735(BOOTS), 3, 2,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 2, class_9274.field_49224))
            .method_60066(class_9701.field_51671, new Springy(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.SPRINGY.method_29177())
        );
    }

    /**
     * Over HELMET with 2, 1 and a trailing 2. It adds no effect object and shares
     * class_9274.field_49224 with the other armour-tag entries.
     */
    protected static void Savior(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.SAVIOR)) {
            return;
        }

        entries.add(EnchantmentKeys.SAVIOR, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(HELMET), itemRegistry.method_46735(HELMET), 2, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 2, class_9274.field_49224))
            .method_60060(EnchantmentKeys.SAVIOR.method_29177())
        );
    }

    /**
     * The only method whose method_58441 pairs are (10, 10) and (20, 10) rather than (10, 8) and
     * (20, 8). With TRIDENT and class_9274.field_49216 it otherwise matches the trident entries
     * below.
     */
    protected static void EchoOfVoid(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.ECHO_OF_VOID)) {
            return;
        }

        entries.add(EnchantmentKeys.ECHO_OF_VOID, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(TRIDENT), itemRegistry.method_46735(TRIDENT), 1, 2,
                    class_1887.method_58441(10, 10), class_1887.method_58441(20, 10), 2, class_9274.field_49216))
            .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51685, new EchoOfVoid(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.ECHO_OF_VOID.method_29177())
        );
    }

    /**
     * Trident entry with 3, 1 and a trailing 2. The effect goes through method_60066 with
     * class_9701.field_51671.
     */
    protected static void ForsakenFlame(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.FORSAKEN_FLAME)) {
            return;
        }

        entries.add(EnchantmentKeys.FORSAKEN_FLAME, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(TRIDENT), itemRegistry.method_46735(TRIDENT), 3, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 2, class_9274.field_49216))
            .method_60066(class_9701.field_51671, new ForsakenFlame(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.FORSAKEN_FLAME.method_29177())
        );
    }

    /**
     * Uses the three-argument method_60063 form with class_9701.field_51665 and the same 2, 1
     * numbers as SvetYspexa.
     */
    protected static void VTormoza(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.V_TORMOZA)) {
            return;
        }

        entries.add(EnchantmentKeys.V_TORMOZA, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(TRIDENT), itemRegistry.method_46735(TRIDENT), 2, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 2, class_9274.field_49216))
            .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51685, new VTormoza(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.V_TORMOZA.method_29177())
        );
    }

    /**
     * Same numbers as VTormoza. Here the effect goes through method_60066, so it is registered
     * under class_9701.field_51671 rather than field_51665.
     */
    protected static void SvetYspexa(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.SVET_YSPEXA)) {
            return;
        }

        entries.add(EnchantmentKeys.SVET_YSPEXA, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(TRIDENT), itemRegistry.method_46735(TRIDENT), 2, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 2, class_9274.field_49216))
            .method_60066(class_9701.field_51671, new SvetYspexa(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.SVET_YSPEXA.method_29177())
        );
    }

    /**
     * Its trailing value is 1, the lowest in this class. Otherwise it follows the VTormoza shape,
     * but with 3, 1.
     */
    protected static void MarkOfLight(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.MARK_OF_LIGHT)) {
            return;
        }

        entries.add(EnchantmentKeys.MARK_OF_LIGHT, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(TRIDENT), itemRegistry.method_46735(TRIDENT), 3, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 1, class_9274.field_49216))
            .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51685, new MarkOfLight(class_9704.method_60186(1)))
            .method_60060(EnchantmentKeys.MARK_OF_LIGHT.method_29177())
        );
    }

    /**
     * CurseSalt and FatiqueCurse build identical values apart from their keys: TRIDENT, 1, 1, the
     * shared (10, 8) and (20, 8) pairs, a trailing 2 and no effect object.
     */
    protected static void CurseSalt(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.CURSE_SALT)) {
            return;
        }

        entries.add(EnchantmentKeys.CURSE_SALT, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(TRIDENT), itemRegistry.method_46735(TRIDENT), 1, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 2, class_9274.field_49216))
            .method_60060(EnchantmentKeys.CURSE_SALT.method_29177())
        );
    }

    /**
     * Has no method_60063, method_60066 or method_60061 call, so its generated value differs from
     * CurseSalt's only through the key passed to entries.add and to method_60060.
     */
    protected static void FatiqueCurse(class_7225<class_1792> itemRegistry, FabricDynamicRegistryProvider.Entries entries){
        if (!EnchantmentKeys.ENCHANTMENT_KEYS.containsKey(EnchantmentKeys.FATIQUE_CURSE)) {
            return;
        }

        entries.add(EnchantmentKeys.FATIQUE_CURSE, class_1887.method_60030(
            class_1887.method_58443(itemRegistry.method_46735(TRIDENT), itemRegistry.method_46735(TRIDENT), 1, 1,
                    class_1887.method_58441(10, 8), class_1887.method_58441(20, 8), 2, class_9274.field_49216))
            .method_60060(EnchantmentKeys.FATIQUE_CURSE.method_29177())
        );
    }
}
