/*
 * Codec-backed class_9721 effect: for class_1309 entities whose field_6012 counter is a multiple
 * of 140, method_60220 calls method_6025 with an amount that grows with level.
 */
package enchants.crystal.enchants;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record Blessed(class_9704 amount) implements class_9721 {
	public static final MapCodec<Blessed> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
		// The codec maps the key "amount" to the single record component, so decoding fails if
		// that key is absent.
		return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(Blessed::amount)).apply(instance, Blessed::new);
	});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
		if (entity instanceof class_1309 livingEntity) {
			if (livingEntity.field_6012 % 140 == 0) {
				// The amount rises linearly with level: level 1 passes 1.5F and level 3 passes
				// 4.5F.
				livingEntity.method_6025(1.5F*level);

			}
		}
	}

	@Override
	public MapCodec<? extends class_9721> method_60219() {
		return CODEC;
	}

}
