// Part of the stand-in for the app's backend (stubs/backend): the shared Gson and JSON helpers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Small null-safe readers over Gson's tree, used by the store and the areas. */
public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** The member as text, or null when absent or JSON null. Numbers give their plain text. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long lng(JsonObject o, String name, long dflt) {
        String s = str(o, name);
        if (s == null || s.trim().isEmpty()) {
            return dflt;
        }
        try {
            return new java.math.BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public static int integer(JsonObject o, String name, int dflt) {
        return (int) lng(o, name, dflt);
    }

    public static boolean bool(JsonObject o, String name, boolean dflt) {
        String s = str(o, name);
        return s == null ? dflt : "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    /** The member as a list of texts; an absent member gives an empty list. */
    public static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.isJsonNull() ? null : item.getAsString());
            }
        }
        return out;
    }

    public static JsonArray array(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Any object (bean, map) as a tree. */
    public static JsonElement tree(Object value) {
        return GSON.toJsonTree(value);
    }

    /** A tree as a bean. */
    public static <T> T as(JsonElement tree, Class<T> type) {
        return GSON.fromJson(tree, type);
    }
}
