/*
 * Data-generation provider for dynamic registry content: once the base class supplies the resolved
 * registries, configure fetches one lookup and passes it, with the shared entries collector, to a
 * separate RegisterEnchantments method for each enchantment.
 */
package enchants.crystal.enchantments;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_1792;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class EnchantmentGenerator extends FabricDynamicRegistryProvider{

    /**
     * The registries arrive as a future held by the base class, which resolves it before configure
     * runs.
     */
    public EnchantmentGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture){
        super(output, registriesFuture);
    }

    protected void configure(class_7225.class_7874 registries, FabricDynamicRegistryProvider.Entries entries){
        // One lookup is built here and shared by all eighteen calls below rather than fetched for
        // each enchantment.
        class_7225.class_7226<class_1792> itemLookup = registries.method_46762(class_7924.field_41197);
        // Eighteen calls, matching the eighteen keys declared in EnchantmentKeys; a new
        // enchantment needs both a key there and a call here.
        RegisterEnchantments.Wither(itemLookup, entries);
        RegisterEnchantments.Blessed(itemLookup, entries);
        RegisterEnchantments.Webbing(itemLookup, entries);
        RegisterEnchantments.TNTMiner(itemLookup, entries);
        RegisterEnchantments.Mining3x3(itemLookup, entries);
        RegisterEnchantments.XpMasterMining(itemLookup, entries);
        RegisterEnchantments.XpMasterSword(itemLookup, entries);
        RegisterEnchantments.XpMasterTrident(itemLookup, entries);
        RegisterEnchantments.LifeForce(itemLookup, entries);
        RegisterEnchantments.Springy(itemLookup, entries);
        RegisterEnchantments.Savior(itemLookup, entries);
        RegisterEnchantments.EchoOfVoid(itemLookup, entries);
        RegisterEnchantments.ForsakenFlame(itemLookup, entries);
        RegisterEnchantments.VTormoza(itemLookup, entries);
        RegisterEnchantments.SvetYspexa(itemLookup, entries);
        RegisterEnchantments.MarkOfLight(itemLookup, entries);
        RegisterEnchantments.CurseSalt(itemLookup, entries);
        RegisterEnchantments.FatiqueCurse(itemLookup, entries);
    }

    public String method_10321(){
        return "Enchantments";
    }
}
