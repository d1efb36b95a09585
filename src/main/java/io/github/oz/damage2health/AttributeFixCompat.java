package io.github.oz.damage2health;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Compatibility helper for the AttributeFix mod.
 *
 * <p>AttributeFix removes the normal Minecraft health cap and allows attributes
 * such as {@code generic.max_health} to exceed 1024. Without it, the game still
 * works, but the displayed heart bar becomes limited to 512 hearts.
 */
public final class AttributeFixCompat {

    /**
     * Evaluated once, when this class first initializes; later calls to isInstalled always return
     * that first answer.
     */
    private static final boolean ATTRIBUTE_FIX_INSTALLED =
            FabricLoader.getInstance().isModLoaded("attributefix");

    private AttributeFixCompat() {
    }

    public static boolean isInstalled() {
        return ATTRIBUTE_FIX_INSTALLED;
    }
}
