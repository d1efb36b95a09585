package io.github.oz.damage2health;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common mod initializer.
 *
 * <p>This class runs on both client and dedicated server environments.
 */
public class Damage2Health implements ModInitializer {
    public static final String MOD_ID = "damage2health";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Tells us whether AttributeFix is installed.
     *
     * <p>If this is true, Damage2Health can allow max health to exceed the
     * normal Minecraft limit of 1024.
     */
    public static boolean ATTRIBUTE_FIX_INSTALLED = false;

    @Override
    public void onInitialize() {
        // Check whether AttributeFix is installed.
        ATTRIBUTE_FIX_INSTALLED = FabricLoader.getInstance().isModLoaded("attributefix");

        // This only logs the result. The cap itself is applied in HealthManager.
        if (ATTRIBUTE_FIX_INSTALLED) {
            LOGGER.info("AttributeFix detected.");
            LOGGER.info("Unlimited health is enabled.");
        } else {
            LOGGER.warn("==============================================");
            LOGGER.warn("AttributeFix was NOT detected.");
            LOGGER.warn("Health will be visually limited to 512 hearts.");
            LOGGER.warn("Install AttributeFix for unlimited health.");
            LOGGER.warn("==============================================");
        }

        DamageEvents.register();

        LOGGER.info("Damage2Health initialized.");
    }
}
