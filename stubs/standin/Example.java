package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.spongepowered.asm.mixin.MixinEnvironment;

/**
 * Stand-in for the game that hosts the mod, run under {@link Agent}: it starts the entrypoints,
 * then plays each argument {@code ATTACKER:TARGET:AMOUNT} as one hit in a server world. A name
 * with a capital first letter is a player, else a mob; {@code -} is no attacker.
 */
public final class Example {
    private static final class_1937 WORLD = new class_1937(false);
    private static final Map<String, class_1309> ENTITIES = new LinkedHashMap<>();

    private Example() {
    }

    public static void main(String[] hits) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (MixinEnvironment.getDefaultEnvironment().getSide() == MixinEnvironment.Side.CLIENT) {
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                    .forEach(ClientModInitializer::onInitializeClient);
            new class_310().method_1514();
        }
        for (String hit : hits) {
            String[] part = hit.split(":");
            class_1309 target = entity(part[1]);
            target.method_5643(new class_1282(entity(part[0])), Float.parseFloat(part[2]));
            System.out.println(hit + ": " + part[1] + " health " + target.method_6032());
            ENTITIES.forEach((name, entity) -> {
                if (entity instanceof class_3222) {
                    System.out.println("  " + name + " max health " + entity.method_5996(class_5134.field_23716).method_6201());
                }
            });
        }
    }

    private static class_1309 entity(String name) {
        return name.equals("-") ? null : ENTITIES.computeIfAbsent(name, key -> Character.isUpperCase(key.charAt(0))
                ? new class_3222(WORLD, key) : new class_1309(WORLD, key));
    }
}
