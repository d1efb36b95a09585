package io.github.oz.damage2health;

/**
 * Placeholder class for damage-related event registration.
 *
 * <p>The current damage tracking system uses the Mixin in
 * {@link io.github.oz.damage2health.mixin.LivingEntityDamageMixin}.
 */
public final class DamageEvents {

    private DamageEvents() {
    }

    /**
     * This only logs a line and registers no handlers, so calling it leaves damage tracking
     * unchanged.
     */
    public static void register() {
        Damage2Health.LOGGER.info("DamageEvents registered!");
    }
}
