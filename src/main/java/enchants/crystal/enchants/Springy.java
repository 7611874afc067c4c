/*
 * Codec-backed class_9721 effect: each time method_60220 runs on a class_1309 entity, it applies a
 * fresh class_1293 of class_1294.field_5913 with a second argument of 4 and a third argument tied
 * to level. Any other entity type is ignored.
 */
package enchants.crystal.enchants;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record Springy(class_9704 amount) implements class_9721 {
	public static final MapCodec<Springy> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
		return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(Springy::amount)).apply(instance, Springy::new);
	});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
		if (entity instanceof class_1309 livingEntity) {
			// The third argument is level-1, so level 1 gives 0 and level 3 gives 2, and the
			// lowest level maps to the base value.
			livingEntity.method_6092(new class_1293(class_1294.field_5913,4, level-1,true,false,true));
		}
	}

	@Override
	public MapCodec<? extends class_9721> method_60219() {
		return CODEC;
	}

}
