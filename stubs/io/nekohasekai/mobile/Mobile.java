// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.mobile;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.Map;

public final class Mobile {
    /**
     * Only deep-merges the options JSON into the profile's object, nested objects key by key and
     * other values replaced; the real core builds inbounds, DNS and routing from these options.
     */
    public static String buildConfig(String path, String optionsJson) throws Exception {
        JsonObject config = read(path);
        merge(config, object(optionsJson, "options"));
        return config.toString();
    }

    public static void parse(String path, String tempPath, boolean debug) throws Exception {
        JsonObject config = read(path);
        JsonElement outbounds = config.get("outbounds");
        if (outbounds != null && !outbounds.isJsonArray()) throw new Exception("outbounds: not an array");
        for (int i = 0; outbounds != null && i < outbounds.getAsJsonArray().size(); i++) {
            JsonElement o = outbounds.getAsJsonArray().get(i);
            if (!o.isJsonObject()) throw new Exception("outbound " + i + ": not an object");
            for (String key : new String[] {"type", "tag"})
                if (!o.getAsJsonObject().has(key)) throw new Exception("outbound " + i + ": missing " + key);
        }
        Files.writeString(Path.of(tempPath), (debug ? new GsonBuilder().setPrettyPrinting().create() : new Gson()).toJson(config));
    }

    private static JsonObject read(String path) throws Exception {
        try { return object(Files.readString(Path.of(path)), "config"); } catch (IOException e) { throw new Exception("cannot read config: " + path, e); }
    }

    private static JsonObject object(String text, String what) throws Exception {
        JsonElement e;
        try { e = JsonParser.parseString(text); } catch (JsonParseException x) { throw new Exception(what + ": invalid JSON: " + x.getMessage(), x); }
        if (!e.isJsonObject()) throw new Exception(what + ": not a JSON object");
        return e.getAsJsonObject();
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue());
        }
    }
}
