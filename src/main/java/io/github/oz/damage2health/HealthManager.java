package io.github.oz.damage2health;

import net.minecraft.class_1324;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

/**
 * Applies server-side max-health changes.
 *
 * <p>This class does not change the player's heart icons directly. Minecraft
 * updates the HUD automatically from the {@code generic.max_health} attribute.
 */
public final class HealthManager {

    public static final double VANILLA_MAX_HEALTH = 1024.0;

    private HealthManager() {
    }

    /**
     * Recalculates a player's max health from their stored damage-dealt total.
     */
    public static void updatePlayerHealth(class_3222 player) {
        class_1324 maxHealth = player.method_5996(class_5134.field_23716);

        // With no attribute to write, max health stays unchanged, but the damage total has already
        // been recorded.
        if (maxHealth == null) {
            return;
        }

        // Max health is rebuilt from the whole total each time rather than incremented, so
        // repeated calls give the same result.
        float totalDamage = PlayerDamageTracker.get(player);
        double oldMaxHealth = maxHealth.method_6201();

        // Vanilla players start at 20 HP, so their base max health is 20.
        // Every 1 actual HP of damage dealt adds 1 max health.
        double newMaxHealth = 20.0D + totalDamage;

        // If AttributeFix is installed, this lets the attribute exceed
        // Minecraft's normal 1024 HP cap. Otherwise, preserve the vanilla limit
        // so Damage2Health still works as a normal non-AttributeFix install.
        if (!Damage2Health.ATTRIBUTE_FIX_INSTALLED) {
            // Example: a total of 2000 gives 2020, which is stored as 1024 without AttributeFix
            // and as 2020 with it.
            newMaxHealth = Math.min(newMaxHealth, VANILLA_MAX_HEALTH);
        }

        maxHealth.method_6192(newMaxHealth);

        Damage2Health.LOGGER.info(
                "{} max health changed from {} to {}",
                player.method_5477().getString(),
                oldMaxHealth,
                newMaxHealth
        );
    }
}
