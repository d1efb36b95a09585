package io.github.oz.damage2health;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1324;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

/**
 * Stores each player's lifetime damage dealt.
 *
 * <p>The key is the player's UUID, not their name. UUID is safer because player
 * names can technically change, but UUIDs identify the actual Minecraft account.
 */
public final class PlayerDamageTracker {

    // This Map stores:
    // UUID (player) -> total damage dealt
    private static final Map<UUID, Float> DAMAGE = new HashMap<>();

    private PlayerDamageTracker() {
    }

    /**
     * Returns the player's total damage dealt, or 0 if nothing is recorded.
     */
    public static float get(class_3222 player) {
        // A player with no entry reads 0, so their max health is computed as the base 20.
        return DAMAGE.getOrDefault(player.method_5667(), 0.0F);
    }

    /**
     * Adds actual HP damage to the player's total, keeping float precision.
     */
    public static void add(class_3222 player, float amount) {
        // After a restart, the total starts from the saved max health.
        class_1324 maxHealth = player.method_5996(class_5134.field_23716);
        if (maxHealth != null) {
            DAMAGE.putIfAbsent(player.method_5667(), (float) maxHealth.method_6201() - 20.0F);
        }
        // Inserts the first amount, or adds it to the existing float total.
        DAMAGE.merge(player.method_5667(), amount, Float::sum);
    }

    /**
     * Removes a player from the tracker.
     */
    public static void reset(class_3222 player) {
        // After this, get returns 0 until more damage is added.
        DAMAGE.remove(player.method_5667());
    }
}
