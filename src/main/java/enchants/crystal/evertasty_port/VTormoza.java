/*
 * Codec-backed class_9721 effect: it tests a class_1309 entity and the entity returned by its
 * method_6065 for wetness. If either is wet, it calls method_5728(false) on the entity, plays two
 * sounds at pos through world and applies three class_1293 effects. Nothing happens for other
 * entity types or when both checks fail.
 */
package enchants.crystal.evertasty_port;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record VTormoza(class_9704 amount) implements class_9721 {
	public static final MapCodec<VTormoza> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
		return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(VTormoza::amount)).apply(instance, VTormoza::new);
	});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
		if (entity instanceof class_1309 livingEntity) {
			final class_1309 attacker = livingEntity.method_6065();
			boolean wetV = entity.method_5799() || entity.method_37908().method_8520(entity.method_24515());
			// method_6065 may return null, and each attacker clause tests for null before calling
			// into it. With no attacker, wetA is false rather than throwing, and only the victim's
			// wetness counts.
			boolean wetA = (attacker != null && attacker.method_5799()) || (attacker != null && attacker.method_37908().method_8520(attacker.method_24515()));
			if (wetV || wetA) {
				livingEntity.method_5728(false);
				// Both sounds play at the three coordinates of pos in class_3419.field_15250, with
				// final argument pairs 0.6/0.7 and 0.5/0.8.
				world.method_43128(null,pos.method_10216(), pos.method_10214(),pos.method_10215(), class_3417.field_14980,class_3419.field_15250,0.6f,0.7f);
				world.method_43128(null,pos.method_10216(), pos.method_10214(),pos.method_10215(), class_3417.field_49924,class_3419.field_15250,0.5f,0.8f);
				// The second and third arguments are 10/0, 50/4 and 400/1, the same at every
				// level, and all three effects use the flags true, false, true.
				livingEntity.method_6092(new class_1293(class_1294.field_5912,10, 0,true,false,true));
				livingEntity.method_6092(new class_1293(class_1294.field_5909,50, 4,true,false,true));
				livingEntity.method_6092(new class_1293(class_1294.field_5916,400, 1,true,false,true));
			}
		}
	}

	@Override
	public MapCodec<? extends class_9721> method_60219() {
		return CODEC;
	}

}
