/*
 * Injects at the start of class_1309.method_6059 so that, for a class_1657 whose method_6047 stack
 * has a positive Mining3x3 level, a query for class_1294.field_5917 answers false. Any other
 * effect, any non-player, or a player without that level falls through to the original method.
 */
package enchants.crystal.mixin;

import enchants.crystal.enchantments.EnchantmentKeys;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Shadow public abstract class_1799 method_6047();

    /**
     * cancellable = true is what lets setReturnValue end the call early. The equals and instanceof
     * tests come first so the registry lookup only runs for a player asking about field_5917.
     */
    @Inject(method = "method_6059", at = @At("HEAD"), cancellable = true)
    private void filterHasteEffect(class_6880<class_1291> effect, CallbackInfoReturnable<Boolean> cir) {
        if (effect.equals(class_1294.field_5917) && (Object)this instanceof class_1657) {
            class_1309 entity = (class_1309)(Object)this;
            class_1799 stack = this.method_6047();

            class_7225.class_7226<class_1887> registry = entity.method_37908().method_30349().method_46762(class_7924.field_41265);
            int level = class_1890.method_8225(registry.method_46747(EnchantmentKeys.Mining3x3), stack);

            if (level > 0) {
                cir.setReturnValue(false);
            }
        }
    }
}
