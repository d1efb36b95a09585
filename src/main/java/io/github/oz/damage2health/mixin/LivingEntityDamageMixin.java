package io.github.oz.damage2health.mixin;

import io.github.oz.damage2health.DamageManager;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Measures how much HP the target actually lost.
 *
 * <p>Before:
 * <pre>
 * [Player] --Heavy Hit 5dmg--> [Zombie]
 * HP: 20 HP
 * </pre>
 *
 * <p>After:
 * <pre>
 * [Player] --Heavy Hit 5dmg--> [Zombie]
 * HP: 18 HP
 * </pre>
 *
 * <p>Result:
 * <pre>
 * Damage: 2 HP
 * Attacker max HP: 22 HP
 * </pre>
 *
 * <p>This prevents invincibility frames from being used to farm health.
 */
@Mixin(class_1309.class)
public class LivingEntityDamageMixin {

    /**
     * Written at HEAD and read at RETURN of method_5643 on this same entity, so both hooks must
     * bracket the same call.
     */
    @Unique
    private float damage2health$healthBeforeDamage;

    @Unique
    private class_1282 damage2health$damageSource;

    /**
     * Runs immediately before Minecraft applies damage.
     *
     * <p>We store the target's current HP so we can compare it after damage.
     */
    @Inject(
            method = "method_5643",
            at = @At("HEAD")
    )
    private void damage2health$storeHealth(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        // When this is true nothing is stored, and the RETURN hook checks the same condition, so
        // stale values are never read there.
        if (entity.method_37908().method_8608()) {
            return;
        }

        // This is the target's health, stored on the entity being hit rather than on the attacker.
        this.damage2health$healthBeforeDamage = entity.method_6032();
        this.damage2health$damageSource = source;
    }

    /**
     * Runs after Minecraft processes the hit.
     *
     * <p>If i-frames blocked the damage, the damage method usually returns false
     * or HP does not decrease. In both cases, no health should be awarded.
     */
    @Inject(
            method = "method_5643",
            at = @At("RETURN")
    )
    private void damage2health$afterDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        if (entity.method_37908().method_8608()) {
            return;
        }

        // A false result ends here without comparing health.
        if (!cir.getReturnValue()) {
            return;
        }

        float healthAfterDamage = entity.method_6032();
        // This is the health lost, not the requested amount: 20 before and 18 after gives 2, even
        // for an amount of 5.
        float actualDamage = damage2health$healthBeforeDamage - healthAfterDamage;

        // If Minecraft blocked the damage, or Sharpness added nothing because
        // the hit did not apply, actualDamage will not be positive.
        if (actualDamage <= 0.0F) {
            return;
        }

        // Uses the source saved at HEAD, which is the same call's source parameter.
        DamageManager.onDamage(this.damage2health$damageSource, entity, actualDamage);
    }
}
