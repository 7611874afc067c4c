/*
 * Hooks class_1799.method_7952 on the server to add XP_MASTER_MINING, TNT_MINER and Mining3x3
 * behaviour for the stack doing the mining. For Mining3x3, onBlockMined picks a plane, BreakArea
 * walks the offsets through getDirectionPosArea, conditions filters each target and breakBlock
 * breaks it, rolls extra XP and wears the stack. The per-stack isMining flag spans the whole
 * sweep.
 */
package enchants.crystal.mixin;

import enchants.crystal.ExtraEnchants;
import enchants.crystal.enchantments.EnchantmentKeys;

import java.util.Random;

import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class PostMineMixin {
    /**
     * Shared by every stack for both XP rolls.
     */
    @Unique
    private static final Random rnd = new Random();

    @Unique
    private boolean isMining = false;

    @Inject(method = "method_7952", at = @At("HEAD"))
    private void onBlockMined(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner, CallbackInfo ci) {
        // Client worlds and non-class_3218 worlds stop here, since the drops and breaks below need
        // the server world.
        if (world.method_8608() || !(world instanceof class_3218) || isMining) return;
        class_3218 serverWorld = (class_3218) world;
        class_1799 stack = (class_1799)(Object)this;

        int xpMasterLevel = class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265)
                .method_46747(EnchantmentKeys.XP_MASTER_MINING), stack);
        // The chance is 0.1 per level: level 3 passes when nextFloat() < 0.3, and from level 10 on
        // it always passes.
        if (xpMasterLevel > 0 && rnd.nextFloat() < 0.1F * xpMasterLevel) {
            class_1303.method_31493(serverWorld, pos.method_46558(), 1);
        }

        int tntMinerLevel = class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265)
                .method_46747(EnchantmentKeys.TNT_MINER), stack);
        if (tntMinerLevel > 0){
            serverWorld.method_8437(miner, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    2.1F, class_1937.class_7867.field_40891);
        }

        int mining3x3Level = class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265)
                .method_46747(EnchantmentKeys.Mining3x3), stack);
        if (mining3x3Level > 0) {
            isMining = true;
            try {
                // The default plane comes from the first entry of method_10159(miner), and is
                // replaced below only when the miner is within 0.6 of the block centre on both
                // tested axes.
                class_2350 side = class_2350.method_10159(miner)[0];

                // Standing over or under the block: mine a horizontal layer
                if (Math.abs(miner.method_23317() - (pos.method_10263() + 0.5)) < 0.6 && Math.abs(miner.method_23321() - (pos.method_10260() + 0.5)) < 0.6) {
                    // Being higher than the block gives field_11036, otherwise field_11033;
                    // getDirectionPosArea treats both as the (x, 0, z) plane.
                    side = miner.method_23318() > pos.method_10264() ? class_2350.field_11036 : class_2350.field_11033;
                }
                    BreakArea(world, miner, pos, state, side, stack);
            } catch (Exception e) {
                ExtraEnchants.LOGGER.error(e.toString());
            } finally {
                // Reset in finally so a logged exception cannot leave this stack locked out of
                // later sweeps.
                isMining = false;
            }
        }
    }

    @Unique
    private class_2338 getDirectionPosArea(int x, int y, int z, class_2338 pos, class_2350 side) {
        // Zeroes one axis of the offset: field_11036 and field_11033 keep x and z, field_11043 and
        // field_11035 keep x and y, and any other side keeps y and z.
        return switch (side) {
            case field_11036, field_11033 -> pos.method_10069(x, 0, z);
            case field_11043, field_11035 -> pos.method_10069(x, y, 0);
            default -> pos.method_10069(0, y, z);
        };
    }

    @Unique
    private void BreakArea(class_1937 world, class_1657 miner, class_2338 pos, class_2680 state, class_2350 side, class_1799 stack) {
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x != 0 || y != 0 || z != 0) {
                        class_2338 targetPos = getDirectionPosArea(x, y, z, pos, side);
                        breakBlock(world, miner, targetPos, conditions(world, targetPos, state, stack), stack);
                    }
                }
            }
        }
    }
    @Unique
    private boolean conditions(class_1937 world, class_2338 targetPos, class_2680 state, class_1799 stack) {
        class_2680 targetState = world.method_8320(targetPos);
        boolean canBreak = !targetState.method_26215() && targetState.method_26214(world, targetPos) >= 0;
        // The target's method_36555 may be up to 1.25 times the mined block's: with 1.5 for state,
        // 1.875 passes (1.875 * 0.8 = 1.5) and 2.0 fails (1.6).
        boolean checkHardness =  state.method_26204().method_36555() >= world.method_8320(targetPos).method_26204().method_36555() * 0.8F;
        // Either method_7951 accepting the state or method_7924 above 1.0F is enough.
        boolean canBreakWithTool =  (stack.method_7951(targetState) || stack.method_7924(targetState) > 1.0F);

        return canBreak && checkHardness && canBreakWithTool;
    }

    @Unique
    private void breakBlock(class_1937 world, class_1657 miner, class_2338 targetPos, boolean condition, class_1799 stack) {
        if (condition && miner instanceof class_3222) {
            class_3222 serverPlayer = (class_3222) miner;
            // Read before method_8651 alters the world, so method_9511 gets the block as it was.
            class_2680 targetState = world.method_8320(targetPos);
            class_2586 blockEntity = world.method_8321(targetPos);
            boolean broken = world.method_8651(targetPos, false, serverPlayer);
            if (broken) {
                class_2248.method_9511(targetState, world, targetPos, blockEntity, serverPlayer, stack);
                int xpMasterLevel = class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265)
                        .method_46747(EnchantmentKeys.XP_MASTER_MINING), stack);
                // Half the main block's rate: 0.05 per level, so level 2 gives a 10% roll for each
                // extra block broken.
                if (xpMasterLevel > 0 && rnd.nextFloat() < 0.05F * xpMasterLevel) {
                    class_1303.method_31493((class_3218)world, targetPos.method_46558(), 1);
                }

                // One unit of wear per block actually broken; a failed method_8651 costs nothing.
                stack.method_7970(1, serverPlayer, class_1309.method_56079(serverPlayer.method_6058()));
            }
        }
    }
}
