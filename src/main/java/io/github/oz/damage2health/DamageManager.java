package io.github.oz.damage2health;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

/**
 * Central damage rule handler.
 *
 * <p>Damage2Health only cares about damage players deal to non-player entities.
 *
 * <p>Examples:
 * <ul>
 *     <li>Player damages Zombie: health gain</li>
 *     <li>Player damages Sheep: health gain</li>
 *     <li>Player damages Player: ignored</li>
 *     <li>Non-player damages anything: ignored</li>
 * </ul>
 */
public final class DamageManager {

    private DamageManager() {
    }

    /**
     * Records the loss before recomputing max health, because the recompute reads the updated
     * total.
     */
    public static void onDamage(class_1282 source, class_1309 target, float actualDamage) {
        // A zero or negative amount would leave the total unchanged or lower it, so it is dropped
        // here as well as in the mixin.
        if (actualDamage <= 0.0F) {
            return;
        }

        // The attacker may be null. The instanceof check below rejects null and every non-player
        // type.
        class_1297 attacker = source.method_5529();

        // Only real player attacks should matter.
        if (!(attacker instanceof class_3222 player)) {
            return;
        }

        // Player-vs-player damage should not give this reward.
        if (target instanceof class_3222) {
            return;
        }

        // Add the damaged HP to the attacker's lifetime stat.
        // This records true post-damage health loss, not raw attack output.
        PlayerDamageTracker.add(player, actualDamage);

        // Update attacker max health immediately.
        HealthManager.updatePlayerHealth(player);

        Damage2Health.LOGGER.info(
                "{} dealt {} actual damage (total: {})",
                player.method_5477().getString(),
                actualDamage,
                PlayerDamageTracker.get(player)
        );
    }
}
