package net.minecraft;

/**
 * Stand-in for Minecraft's ServerPlayerEntity.
 */
public class class_3222 extends class_1309 {

    public class_3222(class_1937 world, String name) {
        super(world, name);
    }
}
