package standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader's start: a Java agent that applies the mods' mixin configs with the
 * real Mixin as each class is defined. Its argument {@code client} picks the client side, else the
 * server side.
 */
public final class Agent {

    private Agent() {
    }

    public static void premain(String side, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        Loader.INSTANCE.mixinConfigs().forEach(Mixins::addConfiguration);
        MixinEnvironment.getDefaultEnvironment().setSide(
                "client".equals(side) ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        // Mixin applies nothing before the DEFAULT phase, which only a loader may enter.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = ((Service) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                    byte[] bytes) {
                if (loader == null || redefined != null) {
                    return null;
                }
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // The JVM drops what a transformer throws and loads the class unchanged.
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
