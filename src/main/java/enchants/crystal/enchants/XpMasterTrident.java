/*
 * Codec-backed class_9721 effect: for class_1309 entities that are not class_1531, it has an even
 * chance to call class_1303.method_31493 at pos. The count passed is random and its bound depends
 * on level.
 */
package enchants.crystal.enchants;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record XpMasterTrident(class_9704 amount) implements class_9721 {
	static final Random rnd = new Random();
	public static final MapCodec<XpMasterTrident> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
		return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(XpMasterTrident::amount)).apply(instance, XpMasterTrident::new);
	});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
		// The type checks come first, so a random value is drawn only for entities that qualify.
		// nextFloat() < 0.5f passes about half the time.
		if (entity instanceof class_1309 && !(entity instanceof class_1531) && rnd.nextFloat() < 0.5f) {
			// nextInt(2*level) returns 0 up to 2*level-1, for example 0 to 5 at level 3. level
			// must be at least 1, because nextInt throws IllegalArgumentException for a bound of
			// 0.
			class_1303.method_31493(world,pos,rnd.nextInt(2*level));
		}
	}

	@Override
	public MapCodec<? extends class_9721> method_60219() {
		return CODEC;
	}

}
