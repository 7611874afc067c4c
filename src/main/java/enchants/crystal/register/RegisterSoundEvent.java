package enchants.crystal.register;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Регистрация звуков мода.
 */
public class RegisterSoundEvent {
    /** Идентификатор звука <code>whisper</code>. */
    public static final class_2960 whisperId = class_2960.method_60655("extra-enchants", "whisper");
    /** Звук шепота. */
    public static final class_3414 WHISPER = class_3414.method_47908(whisperId);

    /** Регистрирует все звуки мода. */
    public static void init() {
        class_2378.method_10230(class_7923.field_41172, whisperId, WHISPER);

    }
}
