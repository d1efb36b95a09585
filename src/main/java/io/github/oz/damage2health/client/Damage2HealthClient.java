package io.github.oz.damage2health.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * This class loads only in the client environment; the damage and health logic does not depend on
 * it.
 */
@Environment(EnvType.CLIENT)
public class Damage2HealthClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        /*
         * This entrypoint runs on the physical client.
         * No client-side setup is needed.
         */
    }
}
