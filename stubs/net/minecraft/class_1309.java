package net.minecraft;

/**
 * Stand-in for Minecraft's LivingEntity: 20 health, a max-health attribute and plain damage.
 */
public class class_1309 extends class_1297 {
    private final class_1324 maxHealth = new class_1324();
    private float health = 20.0F;

    public class_1309(class_1937 world, String name) {
        super(world, name);
    }

    public float method_6032() {
        return health;
    }

    /**
     * Damage: false on a client world or when already dead, else lowers health, never below 0.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().method_8608() || health <= 0.0F) {
            return false;
        }
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attribute == class_5134.field_23716 ? maxHealth : null;
    }
}
