package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft's Entity: a random UUID, a name and the world it lives in.
 */
public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final class_2561 name;
    private final class_1937 world;

    public class_1297(class_1937 world, String name) {
        this.world = world;
        this.name = new class_2561(name);
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return name;
    }

    public class_1937 method_37908() {
        return world;
    }
}
