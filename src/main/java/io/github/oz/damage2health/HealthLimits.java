package io.github.oz.damage2health;

/**
 * Shared max-health limit logic.
 *
 * <p>This centralizes the "is unlimited health available?" decision.
 */
public final class HealthLimits {

    public static final double VANILLA_MAX_HEALTH = 1024.0D;

    private HealthLimits() {
    }

    /**
     * Returns the largest max-health value we are willing to store.
     *
     * <p>With AttributeFix installed, we allow an effectively unlimited value.
     * Without it, we preserve the vanilla 1024 HP cap.
     */
    public static double getMaximumHealth() {
        // With AttributeFix the bound is Double.MAX_VALUE, which is no practical cap; without it
        // the bound is 1024.
        return Damage2Health.ATTRIBUTE_FIX_INSTALLED ? Double.MAX_VALUE : VANILLA_MAX_HEALTH;
    }
}
