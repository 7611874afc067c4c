/*
 * Tests the mod's enchantment effects in a new world per test. Each test spawns living entities,
 * then either has the shared attacker strike them through hit or runs the per-tick enchantment
 * pass for a holder. It then inspects the effects, health, blocks, particles, sounds and orbs that
 * the world records. Chance-based effects are checked over hundreds of repeated hits against a
 * tolerance band rather than an exact count.
 */
package enchants.crystal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import enchants.crystal.enchantments.EnchantmentKeys;
import enchants.crystal.register.RegisterSoundEvent;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_9701;
import net.minecraft.class_9720;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EffectsTest {
    /**
     * Rebuilt before every test through Game.world, so entities, particles, sounds and block
     * changes recorded on one world never carry into the next test.
     */
    private class_3218 world;
    /**
     * Shared striker standing at the origin. Every hit overwrites its main hand, and several tests
     * assert that the effects it triggers leave it untouched.
     */
    private class_1309 attacker;

    @BeforeEach
    void setUp() throws ReflectiveOperationException {
        world = Game.world();
        attacker = spawn(new class_1309(world), 0, 0);
    }

    /**
     * Sets the entity at height 64 on the given x/z column and adds it to the world, so area
     * effects and orb drops can find it. It returns the same entity so the caller keeps its exact
     * type.
     */
    private <T extends class_1297> T spawn(T entity, double x, double z) {
        entity.setPosition(x, 64, z);
        world.method_8649(entity);
        return entity;
    }

    /** The attacker, holding the weapon, hits the victim: damage first, then the weapon's POST_ATTACK effects. */
    private void hit(class_1309 victim, class_1799 weapon, float damage) {
        // The weapon must be equipped first, because the post-attack pass receives only the world,
        // victim and source, and can reach the weapon only through the attacker named in that
        // source.
        attacker.method_5673(class_1304.field_6173, weapon);
        class_1282 source = new class_1282("minecraft:mob_attack", attacker);
        // Damage lands before the enchantment pass, so effects that depend on the victim's state
        // see the post-hit value. For example, a victim at 1 health is already dead when the echo
        // effect checks it.
        victim.method_5643(source, damage);
        class_1890.method_60107(world, victim, source);
    }

    /**
     * Shorthand for a trident carrying just the one enchantment at the given level, dealing 1
     * damage.
     */
    private void hit(class_1309 victim, class_5321<class_1887> key, int level) {
        hit(victim, Game.enchanted(Game.TRIDENT, key, level), 1);
    }

    @Test
    void weaponHitAppliesWitherAndWebsTheVictim() {
        class_1309 victim = spawn(new class_1309(world), 1, 0);
        class_1799 sword = Game.enchanted(Game.SWORD, EnchantmentKeys.WITHER, 2);
        sword.addEnchantment(Game.enchantment(EnchantmentKeys.WEBBING), 1);
        hit(victim, sword, 1);

        // Level 2 gives a 160-tick effect at amplifier 1. The single level-1 webbing hit must
        // already place the block at the victim's feet, unlike the chance-based player case below.
        class_1293 wither = victim.effects.get(class_1294.field_5920);
        assertEquals(List.of(160, 1), List.of(wither.duration(), wither.amplifier()));
        assertEquals(class_2246.field_10343, world.method_8320(victim.method_24515()).method_26204());
        // The effect goes to the victim only; the attacker holding the sword gets none.
        assertFalse(attacker.method_6059(class_1294.field_5920));
    }

    @Test
    void webbingSparesPlayerVictimsEightTimesInTen() {
        class_1657 player = spawn(new class_1657(world), 1, 0);
        class_2338 pos = player.method_24515();
        int webbed = 0;
        for (int i = 0; i < 1000; i++) {
            // Clearing the block before each hit makes the count measure new placements rather
            // than a web left from the previous pass.
            world.method_8501(pos, class_2246.field_10124.method_9564());
            hit(player, EnchantmentKeys.WEBBING, 1);
            // Health is restored so that 1000 hits of 1 damage never wear the player down.
            player.setHealth(20);
            webbed += world.method_8320(pos).method_26204() == class_2246.field_10343 ? 1 : 0;
        }
        // Sparing eight in ten means about 200 webs are expected in 1000 hits; the 141..259 band
        // allows for sampling noise.
        assertTrue(webbed > 140 && webbed < 260, webbed + " webs in 1000");
    }

    @Test
    void xpMasterDropsOrbsHalfTheTimeButNeverForArmorStands() {
        // Both XP-master variants must meet the same expectations, each checked on newly spawned
        // entities.
        for (class_5321<class_1887> key : List.of(EnchantmentKeys.XP_MASTER_SWORD, EnchantmentKeys.XP_MASTER_TRIDENT)) {
            class_1309 victim = spawn(new class_1309(world), 1, 0);
            // The armor stand at x 3 is hit just as often as the victim at x 1, so the x == 1
            // check below proves every orb came from the victim.
            class_1531 stand = spawn(new class_1531(world, 0, 0, 0), 3, 0);
            for (int i = 0; i < 400; i++) {
                hit(victim, key, 3);
                hit(stand, key, 3);
                victim.setHealth(20);
            }
            List<class_1303> orbs = world.entities.stream().filter(e -> e instanceof class_1303).map(class_1303.class::cast).toList();
            // half the hits draw a value in 0..5, and a 0 gives no orb: about 400 * 1/2 * 5/6
            assertTrue(orbs.size() > 120 && orbs.size() < 215, orbs.size() + " orbs");
            assertTrue(orbs.stream().allMatch(orb -> orb.amount >= 1 && orb.amount <= 5 && orb.method_23317() == 1));
            // Orbs are cleared so that the second key's count starts from zero; the entities from
            // the first round stay in the world.
            world.entities.removeIf(e -> e instanceof class_1303);
        }
    }

    @Test
    void echoOfVoidStrikesAroundADeadVictimWithinItsReach() {
        class_1309 victim = spawn(new class_1309(world), 0, 0);
        class_1309 near = spawn(new class_1309(world), 3, 0);
        class_1309 far = spawn(new class_1309(world), 0, 4);
        class_1531 stand = spawn(new class_1531(world, 0, 0, 0), -1, 0);

        // The victim survives this hit at 19 health, so bystanders are untouched and no particle
        // is recorded.
        hit(victim, EnchantmentKeys.ECHO_OF_VOID, 1);
        assertEquals(20, near.getHealth());
        assertTrue(world.particles.isEmpty());

        // At 1 health the 1-damage hit kills the victim, which is what triggers the burst.
        victim.setHealth(1);
        hit(victim, EnchantmentKeys.ECHO_OF_VOID, 1);
        // Level 1 reaches the entity 3 blocks away but not the one 4 blocks away. It deals 6
        // damage (20 to 14) with the out-of-world type and adds a 20-tick effect at amplifier 0.
        // The armor stand 1 block away and the attacker at the victim's own position are spared.
        assertEquals(14, near.getHealth());
        assertEquals("minecraft:out_of_world", near.lastDamageSource.type());
        assertEquals(List.of(20, 0), List.of(near.effects.get(class_1294.field_5919).duration(), near.effects.get(class_1294.field_5919).amplifier()));
        assertEquals(20, far.getHealth());
        assertEquals(20, stand.getHealth());
        assertEquals(20, attacker.getHealth());
        assertEquals(List.of(class_2398.field_23114), world.particles);
        assertEquals(List.of(RegisterSoundEvent.WHISPER), world.sounds);

        // Hitting the dead victim again at level 2 fires once more. The reach now includes the
        // entity 4 blocks away, and each struck entity loses another 6 (14 to 8, 20 to 14).
        hit(victim, EnchantmentKeys.ECHO_OF_VOID, 2);
        assertEquals(8, near.getHealth());
        assertEquals(14, far.getHealth());
        assertEquals(20, stand.getHealth());
        assertFalse(stand.method_6059(class_1294.field_5919));
    }

    @Test
    void vTormozaBrakesWhenVictimOrAttackerIsWet() {
        class_1309 victim = spawn(new class_1309(world), 1, 0);
        victim.sprinting = true;
        hit(victim, EnchantmentKeys.V_TORMOZA, 1);
        // With both sides dry, nothing happens: no effect, sprinting kept, and no sound.
        assertTrue(victim.effects.isEmpty() && victim.sprinting && world.sounds.isEmpty());

        // Water on either the victim or the attacker is enough. The flag is reset after each pass
        // so that only one side is wet at a time.
        for (class_1309 wet : List.of(victim, attacker)) {
            victim.effects.clear();
            victim.sprinting = true;
            wet.touchingWater = true;
            hit(victim, EnchantmentKeys.V_TORMOZA, 1);
            wet.touchingWater = false;
            assertFalse(victim.sprinting);
            // Level 1 cancels sprinting and gives amplifier 4 on one effect and 1 on another.
            assertEquals(4, victim.effects.get(class_1294.field_5909).amplifier());
            assertEquals(1, victim.effects.get(class_1294.field_5916).amplifier());
            assertTrue(victim.method_6059(class_1294.field_5912));
        }
        victim.effects.clear();
        // Rain also counts as wet, with neither entity touching water.
        world.raining = true;
        hit(victim, EnchantmentKeys.V_TORMOZA, 1);
        assertTrue(victim.method_6059(class_1294.field_5909));
        // The sounds list is never cleared here, so its first two entries come from the first wet
        // hit in the loop, and they must appear in this order.
        assertEquals(List.of(class_3417.field_14980, class_3417.field_49924), world.sounds.subList(0, 2));
    }

    @Test
    void markOfLightGlowsOncePer1200TicksPerVictim() {
        class_1309 victim = spawn(new class_1309(world), 1, 0);
        class_1309 other = spawn(new class_1309(world), 2, 0);
        // The cooldown is kept per victim: a glow at time 5000 blocks the same victim through
        // 6199, while a different victim still glows at 6199, and at 6200 the first victim glows
        // again.
        world.time = 5000;
        hit(victim, EnchantmentKeys.MARK_OF_LIGHT, 1);
        // The remove call both reads the 300-tick duration and clears the effect, so the next
        // check sees only a new application.
        assertEquals(300, victim.effects.remove(class_1294.field_5912).duration());
        assertEquals(List.of(class_2398.field_29643), world.particles);
        assertEquals(List.of(class_3417.field_23116), world.sounds);

        world.time = 6199;
        hit(victim, EnchantmentKeys.MARK_OF_LIGHT, 1);
        assertFalse(victim.method_6059(class_1294.field_5912));
        hit(other, EnchantmentKeys.MARK_OF_LIGHT, 1);
        assertTrue(other.method_6059(class_1294.field_5912));

        world.time = 6200;
        hit(victim, EnchantmentKeys.MARK_OF_LIGHT, 1);
        assertTrue(victim.method_6059(class_1294.field_5912));
    }

    @Test
    void wornAndHeldItemsActOnTheWearerEveryTick() {
        class_1657 wearer = spawn(new class_1657(world), 0, 0);
        wearer.method_5673(class_1304.field_6166, Game.enchanted(Game.BOOTS, EnchantmentKeys.SPRINGY, 2));
        wearer.method_5673(class_1304.field_6171, Game.enchanted(Game.TRIDENT, EnchantmentKeys.FORSAKEN_FLAME, 1));
        wearer.method_5673(class_1304.field_6173, Game.enchanted(Game.SWORD, EnchantmentKeys.BLESSED, 2));
        wearer.setHealth(10);
        // Age 280 is a multiple of 140, so the blessed sword heals on this pass.
        wearer.field_6012 = 280;
        class_1890.method_60154(world, wearer);

        // Level-2 boots give amplifier 1. The trident equipped in a second slot also acts, so more
        // than the main hand is scanned.
        assertEquals(1, wearer.effects.get(class_1294.field_5913).amplifier());
        assertTrue(wearer.method_6059(class_1294.field_5918));
        // Healing is 1.5 per level: at level 2, 10 + 3 = 13.
        assertEquals(13, wearer.getHealth());
    }

    @Test
    void blessedHealsOnlyOnMultiplesOf140TicksOfAge() {
        class_1309 wearer = spawn(new class_1309(world), 0, 0);
        wearer.method_5673(class_1304.field_6173, Game.enchanted(Game.SWORD, EnchantmentKeys.BLESSED, 3));
        wearer.setHealth(10);
        // 139, 141 and 70 are not multiples of 140, so none of these passes heals.
        for (int age : new int[] {139, 141, 70}) {
            wearer.field_6012 = age;
            class_1890.method_60154(world, wearer);
        }
        assertEquals(10, wearer.getHealth());
        wearer.field_6012 = 420;
        class_1890.method_60154(world, wearer);
        // 420 is a multiple of 140, and level 3 heals 4.5, taking 10 to 14.5.
        assertEquals(14.5F, wearer.getHealth());
    }

    @Test
    void svetYspexaActsOnlyWhenWet() {
        class_1309 wearer = spawn(new class_1309(world), 0, 0);
        wearer.method_5673(class_1304.field_6173, Game.enchanted(Game.TRIDENT, EnchantmentKeys.SVET_YSPEXA, 1));
        // While dry, the held trident applies nothing.
        class_1890.method_60154(world, wearer);
        assertTrue(wearer.effects.isEmpty());

        wearer.touchingWater = true;
        class_1890.method_60154(world, wearer);
        assertTrue(wearer.method_6059(class_1294.field_5900));
        // Level 1 gives amplifier 3 on this effect.
        assertEquals(3, wearer.effects.get(class_1294.field_5917).amplifier());

        wearer.effects.clear();
        wearer.touchingWater = false;
        // Rain alone also counts as wet for the held item.
        world.raining = true;
        class_1890.method_60154(world, wearer);
        assertTrue(wearer.method_6059(class_1294.field_5900));
    }

    @Test
    void lifeForceAddsTwoMaxHealthPerLevel() {
        List<class_9720> effects = Game.enchantment(EnchantmentKeys.LIFE_FORCE).value().effects(class_9701.field_51668);
        assertEquals(1, effects.size());
        class_9720 effect = effects.get(0);
        assertEquals(class_5134.field_23716, effect.attribute());
        assertEquals(class_1322.class_1323.field_6328, effect.operation());
        // Exactly one attribute effect is present, and its amount grows by 2 per level: 2, 4 and
        // 10 at levels 1, 2 and 5.
        assertEquals(List.of(2F, 4F, 10F), List.of(effect.amount().getValue(1), effect.amount().getValue(2), effect.amount().getValue(5)));
    }
}
