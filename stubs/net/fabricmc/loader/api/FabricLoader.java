package net.fabricmc.loader.api;

import java.util.List;

/**
 * Stand-in for Fabric Loader's public API, answered by {@link standin.Loader}.
 */
public interface FabricLoader {

    static FabricLoader getInstance() {
        return standin.Loader.INSTANCE;
    }

    boolean isModLoaded(String id);

    <T> List<T> getEntrypoints(String key, Class<T> type);
}
