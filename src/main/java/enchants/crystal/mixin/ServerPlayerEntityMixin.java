/*
 * Ties enchantment checks to class_3222. Each method_5773 call counts up a per-player tick, and
 * every 20th call runs checkCursedItems. That scan finds the first inventory stack with CURSE_SALT
 * or FATIQUE_CURSE and hands it to apply. At the start of method_6078, a positive SAVIOR total
 * across the method_46643 slots moves those slots' items onto a new class_1531, which is spawned
 * at the player's position.
 */
package enchants.crystal.mixin;

import enchants.crystal.enchantments.EnchantmentKeys;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {
    /**
     * Per-player counter that starts at 0, so the very first call runs the scan.
     */
    @Unique private long tick = 0;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void checkInventory(CallbackInfo ci) {
        class_3222 player = (class_3222)(Object)this;
        class_5455 registry = player.method_37908().method_30349();

        if (tick % 20 == 0) {
            checkCursedItems(player, registry);
        }
        // Incremented after the test, so apply sees the same tick value that passed tick % 20 ==
        // 0.
        tick++;
    }

    @Unique
    private void checkCursedItems(class_3222 player, class_5455 registry) {
        boolean wet = player.method_5799() || player.method_37908().method_8520(player.method_24515());

        for(int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);

            int saltLevel = class_1890.method_8225(registry.method_46762(class_7924.field_41265)
                    .method_46747(EnchantmentKeys.CURSE_SALT), stack);
            int fatigueLevel = class_1890.method_8225(registry.method_46762(class_7924.field_41265)
                    .method_46747(EnchantmentKeys.FATIQUE_CURSE), stack);

            boolean hasCurses = saltLevel > 0 || fatigueLevel > 0;
            if (hasCurses) {
                apply(saltLevel, fatigueLevel, wet, player, stack);
                // Only the first cursed stack in slot order is handled; later cursed stacks are
                // not reached in this scan.
                break;
            }
        }
    }

    @Unique
    private void apply(int saltLevel, int fatigueLevel, boolean wet, class_3222 player, class_1799 stack) {
        if (saltLevel > 0) {
            // apply only runs on ticks divisible by 20, so this extra test passes on every second
            // scan, e.g. at ticks 0, 40 and 80.
            if (!wet && tick % 40 == 0) {
                stack.method_7970(2, player, class_1304.field_6173);
            }
            // Each curse strips its effect on every scan whether or not the player is wet; being
            // wet only suppresses the damage or the added class_1293.
            if (player.method_6059(class_1294.field_5912)) {
                player.method_6016(class_1294.field_5912);
            }
        }

        if (fatigueLevel > 0) {
            if (!wet) {
                player.method_6092(new class_1293(
                        class_1294.field_5903, 40, 20, true, true));
            }
            if (player.method_6059(class_1294.field_5902)) {
                player.method_6016(class_1294.field_5902);
            }
        }
    }

    @Inject(method = "method_6078", at = @At("HEAD"))
    private void onPlayerDeath(class_1282 source, CallbackInfo ci) {
        class_3222 player = (class_3222)(Object)this;
        class_3218 world = player.method_51469();
        class_7225.class_7226<class_1887> registry = world.method_30349().method_46762(class_7924.field_41265);

        int saviorLevel = 0;
        // Levels are summed across every slot passing method_46643, so two pieces at level 1 give
        // 2; below, only whether the total is above 0 matters.
        for (class_1304 slot : class_1304.values()) {
            if (slot.method_46643()) {
                class_1799 stack = player.method_6118(slot);
                saviorLevel += class_1890.method_8225(registry.method_46747(EnchantmentKeys.SAVIOR), stack);
            }
        }

        if (saviorLevel > 0) {
            class_1531 armorStand = new class_1531(
                    world,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321()
            );

            armorStand.method_6913(true);
            // Tracks whether any item moved, so a stand with nothing on it is never spawned.
            boolean completed = false;

            for (class_1304 slot : class_1304.values()) {
                if (slot.method_46643()) {
                    class_1799 armorItem = player.method_6118(slot);
                    if (!armorItem.method_7960()) {
                        // A copy goes on the stand and the slot is set to field_8037, so each item
                        // exists once; because this runs at the head of method_6078, the rest of
                        // that method sees the slots empty.
                        armorStand.method_5673(slot, armorItem.method_7972());
                        player.method_5673(slot, class_1799.field_8037);
                        completed = true;
                    }
                }
            }

            if (completed) {
                world.method_8649(armorStand);
            }
        }
    }
}
