/*
 * Reads every fabric.mod.json on the system class path once, in the constructor; unlike Fabric
 * Loader, entrypoint and mixin entries must be plain strings, since getAsString fails on the
 * object forms Fabric accepts.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Fabric Loader itself: it knows each mod whose fabric.mod.json is on the class path.
 */
public final class Loader implements FabricLoader {
    public static final Loader INSTANCE = new Loader();

    private final List<JsonObject> mods = new ArrayList<>();

    private Loader() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean isModLoaded(String id) {
        return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return mods.stream().flatMap(mod -> strings(mod.getAsJsonObject("entrypoints"), key)).map(name -> {
            try {
                return type.cast(Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }).toList();
    }

    Stream<String> mixinConfigs() {
        return mods.stream().flatMap(mod -> strings(mod, "mixins"));
    }

    private static Stream<String> strings(JsonObject object, String key) {
        JsonElement array = object == null ? null : object.get(key);
        return array == null ? Stream.empty()
                : StreamSupport.stream(array.getAsJsonArray().spliterator(), false).map(JsonElement::getAsString);
    }
}
