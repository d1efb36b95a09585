package net.minecraft;

/**
 * Stand-in for Minecraft's EntityAttributeInstance: only the base value, 20 to start.
 */
public class class_1324 {
    private double baseValue = 20.0D;

    public double method_6201() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }
}
