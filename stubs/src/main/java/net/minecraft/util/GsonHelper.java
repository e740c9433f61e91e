// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String name) {
        if (!json.has(name) || !json.get(name).isJsonObject()) throw new JsonSyntaxException("Expected " + name + " to be a JsonObject");
        return json.getAsJsonObject(name);
    }

    public static JsonArray m_13933_(JsonObject json, String name) {
        if (!json.has(name) || !json.get(name).isJsonArray()) throw new JsonSyntaxException("Expected " + name + " to be a JsonArray");
        return json.getAsJsonArray(name);
    }

    public static String m_13906_(JsonObject json, String name) {
        if (!json.has(name)) throw new JsonSyntaxException("Missing " + name + ", expected to find a string");
        return json.get(name).getAsString();
    }

    /**
     * A value that is not a number goes straight to Gson's getAsInt here, while Minecraft throws
     * JsonSyntaxException for it.
     */
    public static int m_13824_(JsonObject json, String name, int fallback) {
        return json.has(name) ? json.get(name).getAsInt() : fallback;
    }
}
