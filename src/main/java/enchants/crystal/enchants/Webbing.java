/*
 * Codec-backed class_9721 effect: it asks world to set the default state of class_2246.field_10343
 * at the block position of a class_1309 target. A random roll can skip this when the target is a
 * class_1657.
 */
package enchants.crystal.enchants;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record Webbing(class_9704 amount) implements class_9721 {
	/**
	 * A single Random is shared by every Webbing instance and every call, so the rolls are not
	 * tied to any one record.
	 */
	static final Random rnd = new Random();
	public static final MapCodec<Webbing> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
		return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(Webbing::amount)).apply(instance, Webbing::new);
	});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
		if (entity instanceof class_1309 target) {

			// nextInt(10) yields 0 to 9 and only 0 or 1 let a class_1657 through. Other targets
			// never reach the roll, because && stops once the instanceof test is false.
			final boolean skip = target instanceof class_1657 && rnd.nextInt(10) > 1;
			if (skip) {
				return; // players are webbed only 2 in 10 times
			}

			class_2680 state = class_2246.field_10343.method_9564();
			world.method_8501(target.method_24515(), state);
		}
	}

	@Override
	public MapCodec<? extends class_9721> method_60219() {
		return CODEC;
	}

}
