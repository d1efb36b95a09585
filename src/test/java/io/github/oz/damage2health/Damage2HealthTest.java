package io.github.oz.damage2health;

import static org.junit.jupiter.api.Assertions.*;

import io.github.oz.damage2health.client.Damage2HealthClient;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

/**
 * Runs under the loader stand-in's agent on the client side, so both mixin configs are applied.
 */
class Damage2HealthTest {
    private static final class_1937 WORLD = new class_1937(false);

    private static void hit(class_1309 attacker, class_1309 target, float amount) {
        target.method_5643(new class_1282(attacker), amount);
    }

    private static double maxHealth(class_3222 player) {
        return player.method_5996(class_5134.field_23716).method_6201();
    }

    @Test
    void loadsThroughItsEntrypoints() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The registration message is checked on stderr, so stderr goes to a buffer only while the
        // main entrypoints run, and the finally restores it even if one throws.
        System.setErr(new PrintStream(log, true));
        try {
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("DamageEvents registered!"), log.toString());
        assertFalse(Damage2Health.ATTRIBUTE_FIX_INSTALLED);
        assertFalse(AttributeFixCompat.isInstalled());

        ClientModInitializer client = FabricLoader.getInstance()
                .getEntrypoints("client", ClientModInitializer.class).get(0);
        assertInstanceOf(Damage2HealthClient.class, client).onInitializeClient();
        new class_310().method_1514();
        // The client mixin is checked by its trace on class_310: a declared method whose name ends
        // in $init.
        assertTrue(Arrays.stream(class_310.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("$init")));
    }

    @Test
    void aHitOnAMobGivesTheHealthItReallyLost() {
        class_3222 steve = new class_3222(WORLD, "Steve");
        class_1309 zombie = new class_1309(WORLD, "zombie");
        hit(steve, zombie, 5);
        assertEquals(25, maxHealth(steve));

        // The unattributed 12 leaves the zombie at 3 health, so the next 5-point hit takes only 3
        // and max health goes from 25 to 28.
        hit(null, zombie, 12);
        hit(steve, zombie, 5);
        assertEquals(28, maxHealth(steve));

        // Reset clears the tracker but not the max health already granted, so the pig's 2 lifts 28
        // to 30.
        PlayerDamageTracker.reset(steve);
        hit(steve, new class_1309(WORLD, "pig"), 2);
        assertEquals(30, maxHealth(steve));
    }

    @Test
    void noRewardForPlayersMobsNoLossDeadTargetsOrClientWorlds() {
        class_3222 steve = new class_3222(WORLD, "Steve");
        class_1309 zombie = new class_1309(WORLD, "zombie");
        hit(steve, new class_3222(WORLD, "Alex"), 4);
        hit(zombie, steve, 2);
        hit(steve, zombie, 0);
        // With the zombie at 0 health, the stub refuses the later 5-point hit, and the
        // client-world zombie refuses its hit too.
        hit(null, zombie, 20);
        hit(steve, zombie, 5);
        hit(steve, new class_1309(new class_1937(true), "zombie"), 5);
        assertEquals(20, maxHealth(steve));
        assertEquals(0, PlayerDamageTracker.get(steve));
    }

    @Test
    void maxHealthStopsAt1024OnlyWithoutAttributeFix() {
        class_3222 steve = new class_3222(WORLD, "Steve");
        // 2000 tracked plus the base 20 makes 2020, which is held at 1024 until the flag is set.
        PlayerDamageTracker.add(steve, 2000);
        HealthManager.updatePlayerHealth(steve);
        assertEquals(1024, maxHealth(steve));
        assertEquals(1024, HealthLimits.getMaximumHealth());

        // Other tests expect this static flag to be false, so the finally must reset it.
        Damage2Health.ATTRIBUTE_FIX_INSTALLED = true;
        try {
            HealthManager.updatePlayerHealth(steve);
            assertEquals(2020, maxHealth(steve));
            assertEquals(Double.MAX_VALUE, HealthLimits.getMaximumHealth());
        } finally {
            Damage2Health.ATTRIBUTE_FIX_INSTALLED = false;
        }
    }

    @Test
    void theTrackerSumsPerPlayerUntilReset() {
        class_3222 steve = new class_3222(WORLD, "Steve");
        PlayerDamageTracker.add(steve, 2.5F);
        PlayerDamageTracker.add(steve, 1.5F);
        assertEquals(4, PlayerDamageTracker.get(steve));
        // A new player with the same name starts at 0, so the tracker does not key on the name.
        assertEquals(0, PlayerDamageTracker.get(new class_3222(WORLD, "Steve")));

        PlayerDamageTracker.reset(steve);
        assertEquals(0, PlayerDamageTracker.get(steve));
    }
}
