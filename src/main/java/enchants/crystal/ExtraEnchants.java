/*
 * Mod entry point that, on load, sets up villager trades, writes the default config if absent,
 * builds and counts the enchantment keys, then initializes effects and sounds.
 */
package enchants.crystal;

import enchants.crystal.config.ServerConfig;
import enchants.crystal.enchantments.EnchantmentKeys;
import enchants.crystal.register.RegisterEffects;
import enchants.crystal.register.RegisterSoundEvent;
import enchants.crystal.trades.CreateVillagerTrade;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtraEnchants implements ModInitializer {

	public static final String MOD_ID = "extra-enchants";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		CreateVillagerTrade.createTrades();

		ServerConfig.get();

		// First use of EnchantmentKeys here loads its static key fields before the count is
		// logged.
		EnchantmentKeys.register();

		RegisterEffects.init();
		RegisterSoundEvent.init();
	}
}
