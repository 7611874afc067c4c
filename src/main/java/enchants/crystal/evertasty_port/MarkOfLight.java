/*
 * A record effect that marks a class_1309 entity at most once per window of world.method_8510()
 * time, keyed by its method_5667 UUID. The first hit on an entity records the time and goes ahead.
 * Later hits inside the window return early, and other hits store the new time. A hit that goes
 * ahead spawns particles and plays a sound at pos, then applies a class_1293 from
 * class_1294.field_5912 with arguments 300 and 0.
 */
package enchants.crystal.evertasty_port;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record MarkOfLight(class_9704 amount) implements class_9721 {
	/**
	 * The map is static, so all instances share it. Entries are only added or overwritten in the
	 * code shown, so it keeps one last time per UUID that was marked.
	 */
	private static final HashMap<UUID, Long> lastMarked = new HashMap<>();
	public static final MapCodec<MarkOfLight> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
		return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(MarkOfLight::amount)).apply(instance, MarkOfLight::new);
	});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
		if (entity instanceof class_1309 livingEntity) {
			final long time = world.method_8510();
			final UUID uuid = livingEntity.method_5667();
			if (!lastMarked.containsKey(uuid)) {
				lastMarked.put(livingEntity.method_5667(), time);
			} else {
				// 1200-tick cooldown per entity
				if (time - lastMarked.get(uuid) < 1200) {
					return;
				}
				lastMarked.put(uuid, time);
			}
			world.method_14199(class_2398.field_29643,pos.method_10216(), pos.method_10214(),pos.method_10215(), 20, 0.7, 0.7, 0.7, 0.2);
			world.method_43128(null,pos.method_10216(), pos.method_10214(),pos.method_10215(), class_3417.field_23116,class_3419.field_15248,1,0.4f);
			livingEntity.method_6092(new class_1293(class_1294.field_5912,300,0,false,true));
		}
	}

	@Override
	public MapCodec<? extends class_9721> method_60219() {
		return CODEC;
	}

}
