/*
 * Drives the game's own block-breaking, equipment, ticking and death paths with enchanted stacks
 * and checks what the mod changes in them. Each test starts from a new world holding one server
 * player. Mining tests fill a cube of stone around MINED, break MINED through mine, and count air
 * cells with broken. Curse tests run the player's tick loop and check wear, effects and inventory.
 */
package enchants.crystal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import enchants.crystal.enchantments.EnchantmentKeys;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MixinJobsTest {
    /**
     * Blocks vary in hardness and tool kind. Obsidian is far harder than stone, bedrock has
     * hardness -1, and dirt is tied to a shovel. The 3x3 tests use these to show what stays
     * standing.
     */
    private static final class_2248 STONE = new class_2248("minecraft:stone", 1.5F, "pickaxe");
    private static final class_2248 OBSIDIAN = new class_2248("minecraft:obsidian", 50.0F, "pickaxe");
    private static final class_2248 BEDROCK = new class_2248("minecraft:bedrock", -1.0F, null);
    private static final class_2248 DIRT = new class_2248("minecraft:dirt", 0.5F, "shovel");
    /**
     * Centre of every mining test; fill surrounds it with two blocks on each side.
     */
    private static final class_2338 MINED = new class_2338(0, 64, 0);

    private class_3218 world;
    private class_3222 player;

    @BeforeEach
    void setUp() throws ReflectiveOperationException {
        world = Game.world();
        player = new class_3222(world);
        world.method_8649(player);
    }

    /**
     * Fills the 5x5x5 cube with x and z in -2..2 and y in 62..66, which is MINED plus two blocks
     * each way.
     */
    private void fill(class_2248 block) {
        for (int x = -2; x <= 2; x++) {
            for (int y = 62; y <= 66; y++) {
                for (int z = -2; z <= 2; z++) {
                    world.method_8501(new class_2338(x, y, z), block.method_9564());
                }
            }
        }
    }

    /** The player breaks the block at MINED with the stack in its main hand, as the game does it. */
    private void mine(class_1799 pickaxe) {
        player.method_5673(class_1304.field_6173, pickaxe);
        // The block is removed without drops before the stack's post-mine call, so enchantments
        // run with MINED already broken. They receive the stone state whatever was actually there.
        world.method_8651(MINED, false, player);
        pickaxe.method_7952(world, STONE.method_9564(), MINED, player);
    }

    /**
     * Counts air cells in the box MINED ± (dx, dy, dz). The call broken(2, 2, 2) covers the whole
     * filled cube, so an equal count for a smaller box proves nothing broke outside it.
     */
    private int broken(int dx, int dy, int dz) {
        int broken = 0;
        for (int x = -dx; x <= dx; x++) {
            for (int y = -dy; y <= dy; y++) {
                for (int z = -dz; z <= dz; z++) {
                    broken += world.method_8320(MINED.method_10069(x, y, z)).method_26215() ? 1 : 0;
                }
            }
        }
        return broken;
    }

    @Test
    void pickaxeEnchantmentsActWhenAPlayerMinesABlock() {
        fill(STONE);
        class_1799 pickaxe = Game.enchanted(Game.PICKAXE, EnchantmentKeys.TNT_MINER, 1);
        pickaxe.addEnchantment(Game.enchantment(EnchantmentKeys.XP_MASTER_MINING), 3);
        for (int i = 0; i < 200; i++) {
            // Stone is restored before each of the 200 mines so that every pass breaks a real
            // block.
            world.method_8501(MINED, STONE.method_9564());
            mine(pickaxe);
        }
        // Each mine records one explosion of power 2.1, owned by the player, at the block centre
        // (half a block past each coordinate).
        class_1927 explosion = world.explosions.get(0);
        assertEquals(List.of(0.5, 64.5, 0.5), List.of(explosion.x(), explosion.y(), explosion.z()));
        assertEquals(2.1F, explosion.power());
        assertEquals(class_1937.class_7867.field_40891, explosion.sourceType());
        assertSame(player, explosion.entity());
        assertEquals(200, world.explosions.size());
        // Counts value-1 orbs at block-centre height; at 0.3 per mine, 200 mines expect about 60,
        // and the band allows 26..99.
        long orbs = world.entities.stream().filter(e -> e instanceof class_1303 orb && orb.amount == 1 && orb.method_23318() == 64.5).count();
        assertTrue(orbs > 25 && orbs < 100, orbs + " orbs in 200 (0.3 each)");
        // After all 200 explosions only MINED is air in the whole cube.
        assertEquals(1, broken(2, 2, 2));
    }

    @Test
    void mining3x3BreaksThePlaneThePlayerFaces() {
        fill(STONE);
        // From z 3.5 with yaw 180 the player faces MINED along z, so the broken plane spans x and
        // y at z 0.
        player.setPosition(0.5, 64, 3.5);
        player.yaw = 180;
        class_1799 pickaxe = Game.enchanted(Game.PICKAXE, EnchantmentKeys.Mining3x3, 1);
        mine(pickaxe);
        assertEquals(9, broken(1, 1, 0));
        assertEquals(9, broken(2, 2, 2));
        // The eight cells beyond MINED each cost one damage and each give a drop tied to this
        // pickaxe; MINED itself was broken without a drop.
        assertEquals(8, pickaxe.getDamage());
        assertEquals(8, world.drops.stream().filter(drop -> drop.tool() == pickaxe).count());

        fill(STONE);
        player.setPosition(3.5, 64, 0.5);
        // From x 3.5 with yaw 90 the player faces along x, so the plane spans y and z.
        player.yaw = 90;
        mine(pickaxe);
        assertEquals(9, broken(0, 1, 1));
        assertEquals(9, broken(2, 2, 2));

        fill(STONE);
        player.setPosition(0.5, 62, 3.5);
        // Standing below at y 62 with pitch -80, the player looks steeply up, so the plane turns
        // horizontal even though the yaw points along z.
        player.yaw = 0;
        player.pitch = -80;
        mine(pickaxe);
        assertEquals(9, broken(1, 0, 1));
        assertEquals(9, broken(2, 2, 2));
    }

    @Test
    void mining3x3BreaksAHorizontalLayerWhenStandingOverOrUnderTheBlock() {
        class_1799 pickaxe = Game.enchanted(Game.PICKAXE, EnchantmentKeys.Mining3x3, 1);
        for (double y : new double[] {65, 62}) {
            fill(STONE);
            // At y 65 the player is over MINED and at y 62 under it. The horizontal layer is
            // chosen even though the yaw of 180 points along z and the pitch is left at its
            // default.
            player.setPosition(0.9, y, 0.2);
            player.yaw = 180;
            mine(pickaxe);
            assertEquals(9, broken(1, 0, 1));
            assertEquals(9, broken(2, 2, 2));
        }
    }

    @Test
    void mining3x3LeavesAirUnbreakableMuchHarderAndUnsuitedBlocks() {
        fill(STONE);
        // In the facing plane, the cells are air at upper left, bedrock above, obsidian at upper
        // right and dirt at left; the rest stay stone.
        world.method_8501(MINED.method_10069(-1, 1, 0), class_2246.field_10124.method_9564());
        world.method_8501(MINED.method_10069(0, 1, 0), BEDROCK.method_9564());
        world.method_8501(MINED.method_10069(1, 1, 0), OBSIDIAN.method_9564());
        world.method_8501(MINED.method_10069(-1, 0, 0), DIRT.method_9564());
        player.setPosition(0.5, 64, 3.5);
        player.yaw = 180;
        class_1799 pickaxe = Game.enchanted(Game.PICKAXE, EnchantmentKeys.Mining3x3, 1);
        mine(pickaxe);

        assertSame(BEDROCK, world.method_8320(MINED.method_10069(0, 1, 0)).method_26204());
        assertSame(OBSIDIAN, world.method_8320(MINED.method_10069(1, 1, 0)).method_26204());
        assertSame(DIRT, world.method_8320(MINED.method_10069(-1, 0, 0)).method_26204());
        // Six air cells are the pre-placed air, MINED and four stones; the damage of 4 matches
        // those four extra breaks.
        assertEquals(6, broken(1, 1, 0));
        assertEquals(4, pickaxe.getDamage());
    }

    @Test
    void hasteIsHiddenOnlyFromAPlayerHoldingAMining3x3Tool() {
        class_1309 mob = new class_1309(world);
        class_1799 pickaxe = Game.enchanted(Game.PICKAXE, EnchantmentKeys.Mining3x3, 1);
        for (class_1309 entity : List.of(player, mob)) {
            // Both effects are added before the tool is equipped, so hiding depends on the stack
            // held when the effect is queried, not when it was added.
            entity.method_6092(new class_1293(class_1294.field_5917, 100, 1, false, true));
            entity.method_6092(new class_1293(class_1294.field_5912, 100, 0, false, true));
            entity.method_5673(class_1304.field_6173, pickaxe);
        }
        // Only the field_5917 effect is hidden, and only for the player; the mob holding the same
        // pickaxe still reports it.
        assertFalse(player.method_6059(class_1294.field_5917));
        assertTrue(player.method_6059(class_1294.field_5912));
        assertTrue(mob.method_6059(class_1294.field_5917));

        // A pickaxe without Mining3x3 shows the effect again, as does the Mining3x3 pickaxe moved
        // out of the main hand into the field_6171 slot.
        player.method_5673(class_1304.field_6173, Game.enchanted(Game.PICKAXE, EnchantmentKeys.TNT_MINER, 1));
        assertTrue(player.method_6059(class_1294.field_5917));
        player.method_5673(class_1304.field_6173, class_1799.field_8037);
        player.method_5673(class_1304.field_6171, pickaxe);
        assertTrue(player.method_6059(class_1294.field_5917));
    }

    /**
     * Runs the player's per-tick update the given number of times; the curse checks below are
     * timed in these ticks.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.method_5773();
        }
    }

    @Test
    void saltCurseWearsTheFirstCursedStackWhenDryAndRemovesGlowing() {
        class_1799 cursed = Game.enchanted(Game.SWORD, EnchantmentKeys.CURSE_SALT, 1);
        class_1799 second = Game.enchanted(Game.SWORD, EnchantmentKeys.CURSE_SALT, 1);
        // Two cursed swords sit in inventory slots 3 and 7; only the first, in slot 3, is worn
        // down.
        player.method_31548().setStack(3, cursed);
        player.method_31548().setStack(7, second);
        player.method_6092(new class_1293(class_1294.field_5912, 600, 0, false, true));
        // 81 dry ticks give the first cursed stack 6 damage and clear the effect, while the second
        // stays at 0.
        tick(81);
        assertEquals(6, cursed.getDamage());
        assertEquals(0, second.getDamage());
        assertFalse(player.method_6059(class_1294.field_5912));

        // Water and then rain each hold the damage at 6 for 80 ticks.
        player.touchingWater = true;
        tick(80);
        assertEquals(6, cursed.getDamage());
        player.touchingWater = false;
        world.raining = true;
        tick(80);
        assertEquals(6, cursed.getDamage());
        world.raining = false;
        // 4880 more dry ticks wear the sword out until its stack is empty.
        tick(40 * 122);
        assertTrue(cursed.method_7960());
    }

    @Test
    void fatigueCurseStarvesWhenDryAndRemovesLevitation() {
        // The cursed trident sits in slot 40. While the player is in water no hunger is applied,
        // yet the levitation effect is removed on the first tick.
        player.method_31548().setStack(40, Game.enchanted(Game.TRIDENT, EnchantmentKeys.FATIQUE_CURSE, 1));
        player.touchingWater = true;
        player.method_6092(new class_1293(class_1294.field_5902, 600, 0, false, true));
        tick(1);
        assertFalse(player.method_6059(class_1294.field_5903));
        assertFalse(player.method_6059(class_1294.field_5902));

        player.touchingWater = false;
        // After 20 dry ticks hunger is present as a 40-tick effect at amplifier 20.
        tick(20);
        class_1293 hunger = player.effects.get(class_1294.field_5903);
        assertEquals(List.of(40, 20), List.of(hunger.duration(), hunger.amplifier()));
    }

    @Test
    void saviorLeavesTheArmorOnAnArmorStandWhereThePlayerDied() {
        class_1799 helmet = Game.enchanted(Game.HELMET, EnchantmentKeys.SAVIOR, 1);
        class_1799 chestplate = Game.enchanted(Game.CHESTPLATE, EnchantmentKeys.LIFE_FORCE, 2);
        class_1799 sword = new class_1799(Game.SWORD);
        player.setPosition(10, 70, -4);
        player.method_5673(class_1304.field_6169, helmet);
        player.method_5673(class_1304.field_6174, chestplate);
        player.method_5673(class_1304.field_6173, sword);
        // 30 generic damage with no attacker is enough to kill the player.
        player.method_5643(new class_1282("minecraft:generic", null), 30);

        // The stand appears at the exact death position with arms shown. Both armor pieces leave
        // the player, but the main-hand sword stays with the player and not on the stand.
        class_1531 stand = (class_1531) world.entities.stream().filter(e -> e instanceof class_1531).findFirst().orElseThrow();
        assertEquals(List.of(10.0, 70.0, -4.0), List.of(stand.method_23317(), stand.method_23318(), stand.method_23321()));
        assertTrue(stand.showArms);
        // The helmet is matched by its enchantments and the chestplate by its item, so the test
        // does not need the stand to hold the same stack instances.
        assertEquals(helmet.getEnchantments(), stand.method_6118(class_1304.field_6169).getEnchantments());
        assertSame(Game.CHESTPLATE, stand.method_6118(class_1304.field_6174).getItem());
        assertTrue(stand.method_6118(class_1304.field_6173).method_7960());
        assertTrue(player.method_6118(class_1304.field_6169).method_7960() && player.method_6118(class_1304.field_6174).method_7960());
        assertSame(sword, player.method_6118(class_1304.field_6173));
    }

    @Test
    void deathWithoutSaviorLeavesTheArmorOnThePlayer() {
        class_1799 helmet = Game.enchanted(Game.HELMET, EnchantmentKeys.LIFE_FORCE, 1);
        player.method_5673(class_1304.field_6169, helmet);
        // Dying with no savior piece spawns nothing: the world still holds only the player, and
        // the same helmet stack stays on it.
        player.method_6078(new class_1282("minecraft:generic", null));
        assertEquals(List.of(player), world.entities);
        assertSame(helmet, player.method_6118(class_1304.field_6169));
    }
}
