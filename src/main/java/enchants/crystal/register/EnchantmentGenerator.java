/*
 * Data provider that fills the class_7924.field_41265 registry during data generation. configure
 * fetches the item registry wrapper once from the supplied lookup and passes it, together with the
 * shared Entries sink, to each RegisterEnchantments helper in turn. Each helper decides on its
 * own, from Keys.ENCHANTMENT_KEYS, whether to add anything, so a skipped helper leaves no entry
 * and raises no error.
 */
package enchants.crystal.register;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_1792;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class EnchantmentGenerator extends FabricDynamicRegistryProvider {
    public EnchantmentGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // Item tags are resolved through this one wrapper, fetched once and reused by every helper
        // call below.
        class_7225.class_7226<class_1792> itemRegistry = registries.method_46762(class_7924.field_41197);

        // The calls run in this fixed order, but no helper reads anything another one wrote, so
        // reordering them changes only the order of the add calls.
        RegisterEnchantments.Wither(itemRegistry, entries);
        RegisterEnchantments.Blessed(itemRegistry, entries);
        RegisterEnchantments.Webbing(itemRegistry, entries);
        RegisterEnchantments.TNTMiner(itemRegistry, entries);
        RegisterEnchantments.Mining3x3(itemRegistry, entries);
        RegisterEnchantments.XpMasterMining(itemRegistry, entries);
        RegisterEnchantments.XpMasterSword(itemRegistry, entries);
        RegisterEnchantments.XpMasterTrident(itemRegistry, entries);
        RegisterEnchantments.LifeForce(itemRegistry, entries);
        RegisterEnchantments.Springy(itemRegistry, entries);
        RegisterEnchantments.Savior(itemRegistry, entries);
        RegisterEnchantments.EchoOfVoid(itemRegistry, entries);
        RegisterEnchantments.ForsakenFlame(itemRegistry, entries);
        RegisterEnchantments.VTormoza(itemRegistry, entries);
        RegisterEnchantments.SvetYspexa(itemRegistry, entries);
        RegisterEnchantments.MarkOfLight(itemRegistry, entries);
        RegisterEnchantments.CurseSalt(itemRegistry, entries);
        RegisterEnchantments.FatiqueCurse(itemRegistry, entries);
    }

    @Override
    public String method_10321() {
        // Fixed label string for this provider, returned no matter which entries were added.
        return "Enchantments";
    }
}
