package net.minecraft;

/**
 * Stand-in for Minecraft's MinecraftClient: its run method does nothing here.
 */
public class class_310 {

    public void method_1514() {
    }
}
