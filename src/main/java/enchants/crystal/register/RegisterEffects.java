/*
 * Binds the CODEC of each of eleven effect classes to an identifier built from a matching
 * EnchantmentKeys entry, so each effect type and its enchantment share a path. One call to init
 * performs all eleven registrations in order, each into the same registry, class_7923.field_51834.
 */
package enchants.crystal.register;

import enchants.crystal.enchantments.EnchantmentKeys;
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

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Регистрация MapCodec эффектов чар.
 */
public class RegisterEffects {
    /** Регистрирует все MapCodec-эффекты под ключами из {@link EnchantmentKeys}. */
    public static void init() {
        // Only the path of the key's identifier is kept; its namespace is dropped and replaced by
        // "extra-enchants", so a key whose path is wither gives extra-enchants:wither whatever
        // namespace the key itself has.
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.WITHER.method_29177().method_12832()), Wither.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.BLESSED.method_29177().method_12832()), Blessed.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.WEBBING.method_29177().method_12832()), Webbing.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.XP_MASTER_SWORD.method_29177().method_12832()), XpMasterSword.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.XP_MASTER_TRIDENT.method_29177().method_12832()), XpMasterTrident.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.SPRINGY.method_29177().method_12832()), Springy.CODEC);
        // From here the codecs come from the evertasty_port package but follow the same pattern,
        // so adding an effect means one more line of this shape with its own key and CODEC.
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.ECHO_OF_VOID.method_29177().method_12832()), EchoOfVoid.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.FORSAKEN_FLAME.method_29177().method_12832()), ForsakenFlame.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.V_TORMOZA.method_29177().method_12832()), VTormoza.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.SVET_YSPEXA.method_29177().method_12832()), SvetYspexa.CODEC);
        // Each key used here needs a distinct path, since two keys with the same path would give
        // two codecs the same identifier.
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("extra-enchants", EnchantmentKeys.MARK_OF_LIGHT.method_29177().method_12832()), MarkOfLight.CODEC);
    }
}
