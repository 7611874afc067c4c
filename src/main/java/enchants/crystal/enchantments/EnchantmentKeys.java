/*
 * Builds one key per enchantment name under MOD_ID and records each in an insertion-ordered map as
 * the class loads; register() only logs the map size, but calling it forces that loading.
 */
package enchants.crystal.enchantments;

import enchants.crystal.ExtraEnchants;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class EnchantmentKeys {
	private EnchantmentKeys() {
	}

	/**
	 * Declared before the key fields so it exists when their initializers call register(name);
	 * static fields initialize in textual order, so moving this below them would throw a
	 * NullPointerException. Every value stored is true.
	 */
	protected static final Map<class_5321<class_1887>, Boolean> ENCHANTMENT_KEYS = new LinkedHashMap<>();

	/**
	 * Each initializer adds one entry, so these eighteen declarations give a logged count of 18;
	 * names must stay distinct, since a repeated name maps to an equal key and would overwrite its
	 * entry.
	 */
	public static final class_5321<class_1887> XP_MASTER_MINING = register("xp-master-mining");
	public static final class_5321<class_1887> XP_MASTER_SWORD = register("xp-master-sword");
	public static final class_5321<class_1887> XP_MASTER_TRIDENT = register("xp-master-trident");
	public static final class_5321<class_1887> WITHER = register("wither");
	public static final class_5321<class_1887> BLESSED = register("blessed");
	public static final class_5321<class_1887> WEBBING = register("webbing");
	public static final class_5321<class_1887> TNT_MINER = register("tnt-miner");
	public static final class_5321<class_1887> Mining3x3 = register("mining-3x3");
	public static final class_5321<class_1887> SAVIOR = register("savior");
	public static final class_5321<class_1887> LIFE_FORCE = register("life-force");
	public static final class_5321<class_1887> SPRINGY = register("springy");
	public static final class_5321<class_1887> ECHO_OF_VOID = register("echo-of-void");
	public static final class_5321<class_1887> FORSAKEN_FLAME = register("forsaken-flame");
	public static final class_5321<class_1887> V_TORMOZA = register("v-tormoza");
	public static final class_5321<class_1887> SVET_YSPEXA = register("svet-yspexa");
	public static final class_5321<class_1887> MARK_OF_LIGHT = register("mark-of-light");
	public static final class_5321<class_1887> CURSE_SALT = register("curse-salt");
	public static final class_5321<class_1887> FATIQUE_CURSE = register("fatique-curse");

	private static class_5321<class_1887> register(String name) {
		class_5321<class_1887> registryKey = class_5321.method_29179(
			class_7924.field_41265,
			class_2960.method_60655(ExtraEnchants.MOD_ID, name)
		);
		ENCHANTMENT_KEYS.put(registryKey, true);
		return registryKey;
	}

	public static void register() {
		// Only reads the size; all entries were added during class loading, before this body runs.
		ExtraEnchants.LOGGER.info("Total registered {} enchants", ENCHANTMENT_KEYS.size());
	}
}
