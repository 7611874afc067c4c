/*
 * A record effect that, when method_60220 gets a class_1309 for which method_29504 is true, widens
 * that entity's box by a radius set by the level and collects the class_1309 entities inside it.
 * It then spawns particles and plays RegisterSoundEvent.WHISPER, and damages each target that is
 * not a class_1531 and gives it a short class_1293. CODEC and method_60219 serialize the amount
 * field.
 */
package enchants.crystal.evertasty_port;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import enchants.crystal.register.RegisterSoundEvent;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record EchoOfVoid(class_9704 amount) implements class_9721 {
	public static final MapCodec<EchoOfVoid> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
		return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(EchoOfVoid::amount)).apply(instance, EchoOfVoid::new);
	});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
		if (!(entity instanceof class_1309 livingEntity)) return;
		if (livingEntity.method_29504()) {
			// boxRadius returns 2.6 for level 1 and 3.6 otherwise, and that value is passed to
			// method_1014 on the entity's own box.
			final class_238 hitBox = entity.method_5829().method_1014(boxRadius(level));
			// Only class_1309 instances are kept and cast, and the list is built in full before
			// the loop runs.
			final List<class_1309> targets = world.method_8335(context.comp_2684(),hitBox).stream().filter((itEntity) -> itEntity instanceof class_1309).map(class_1309.class::cast).toList();
			// Count and spread scale with the level. Level 2 gives 70 particles with a spread of
			// 0.9 on each axis, placed one unit above the entity's second coordinate.
			world.method_14199(class_2398.field_23114,entity.method_23317(), entity.method_23318()+1,entity.method_23321(), 35*level, 0.4+0.25*level,0.4+0.25*level,0.4+0.25*level, 0.1F);
			world.method_43128(null,pos.field_1352,pos.field_1351,pos.field_1350, RegisterSoundEvent.WHISPER, class_3419.field_15256,0.06F,1.0f);
			for (final class_1309 itTarget : targets) {
				if (itTarget instanceof class_1531) continue;
				// The damage is always 6 whatever the level, so only the radius and the particles
				// grow.
				itTarget.method_5643(world.method_48963().method_48829(),6);
				itTarget.method_6092(new class_1293(class_1294.field_5919,20,0,false,false));
			}
		}
	}

	@Override
	public MapCodec<? extends class_9721> method_60219() {
		return CODEC;
	}

	/**
	 * Only level 1 is special-cased, so levels 2, 5 and 0 all get 3.6.
	 */
	private double boxRadius(int level) {
		if (level == 1) return 2.6;
		else return 3.6;
	}
}
