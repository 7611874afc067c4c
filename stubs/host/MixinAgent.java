// Stand-in for Fabric Loader: mixin weaving of the mods' mixin configs, as a Java agent.
package host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    /** The targets of the mixin configs. */
    public static final Set<String> TARGETS = new ConcurrentSkipListSet<>();

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) {
        try {
            start(inst);
        } catch (Throwable t) {
            // thrown out of premain, this would abort the JVM natively, writing over surefire's fork channel
            System.err.println("Stand-in Fabric Loader: mixin setup failed");
            t.printStackTrace();
            System.exit(1);
        }
    }

    private static void start(Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                if (mod.has("mixins")) {
                    for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                        Mixins.addConfiguration(entry.isJsonObject()
                                ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
                    }
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.SERVER);

        IMixinTransformer transformer = MixinService.transformer;
        if (transformer == null) {
            throw new IllegalStateException("Mixin offered no transformer factory");
        }
        ClassLoader system = ClassLoader.getSystemClassLoader();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                    byte[] bytes) {
                if (loader != system || name == null || name.startsWith("host/")
                        || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/")
                        || name.startsWith("com/google/")) {
                    // as in Knot, where Mixin and its libraries sit in the parent class loader
                    return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    // the JVM would drop this and load the class unwoven: make defineClass fail instead
                    System.err.println("Mixin could not transform " + name);
                    t.printStackTrace();
                    return new byte[1];
                }
            }
        });

        // dry run over every target, so that a broken mixin config stops the JVM here, not at a later class load;
        // configs learn their targets when a first transformation selects them (and leave Mixins.getConfigs())
        List<Config> configs = new ArrayList<>(Mixins.getConfigs());
        String self = MixinAgent.class.getName();
        transformer.transformClassBytes(self, self, MixinService.classBytes(self));
        for (Config config : configs) {
            for (String target : config.getConfig().getTargets()) {
                byte[] bytes = MixinService.classBytes(target);
                if (bytes == null) {
                    throw new ClassNotFoundException("mixin target " + target);
                }
                transformer.transformClassBytes(target, target, bytes);
                TARGETS.add(target);
            }
        }
    }
}
