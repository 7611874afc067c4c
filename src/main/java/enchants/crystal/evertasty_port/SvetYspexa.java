/*
 * Codec-backed class_9721 effect: when a class_1309 entity passes either of two wetness checks, it
 * applies class_1293 effects of class_1294.field_5900 and class_1294.field_5917 with fixed
 * arguments.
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
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record SvetYspexa(class_9704 amount) implements class_9721 {
	public static final MapCodec<SvetYspexa> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
		return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(SvetYspexa::amount)).apply(instance, SvetYspexa::new);
	});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
		// wet is true when method_5799 holds for the entity, or when its world's method_8520 holds
		// at its block position. It is computed even for entities that then fail the type check.
		boolean wet = entity.method_5799() || entity.method_37908().method_8520(entity.method_24515());
		if (entity instanceof class_1309 livingEntity && wet) {
			livingEntity.method_6092(new class_1293(class_1294.field_5900,10, 0,false,false,true));
			// Both effects take a second argument of 10, and their third arguments are 0 and 3.
			// Neither depends on level, so every level gives the same result.
			livingEntity.method_6092(new class_1293(class_1294.field_5917,10, 3,false,false,true));
		}
	}

	@Override
	public MapCodec<? extends class_9721> method_60219() {
		return CODEC;
	}
}
