// Part of the stand-in for the app's backend (stubs/backend): one incoming request, read helpers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the handlers see it: method, path (repeated slashes folded, so the app's
 * "/api//wisdom/..." paths match), query, headers, body, the store, and for non-public routes
 * the caller's session.
 */
public final class Request {
    public final String method;
    public final String path;
    /** The raw query text (still encoded), or "" when none. */
    public final String rawQuery;
    public final Store store;
    private final Map<String, List<String>> headers;
    private final byte[] body;
    Store.Session session;
    /** The text after a prefix route's "/*", e.g. the key of "/files/*". */
    String rest = "";

    private Map<String, String> query;
    private Map<String, String> form;
    private JsonElement json;

    Request(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body, Store store) {
        this.method = method;
        this.path = path;
        this.rawQuery = rawQuery == null ? "" : rawQuery;
        this.headers = headers;
        this.body = body;
        this.store = store;
    }

    /** First value of the header (case-insensitive name), or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    public String contentType() {
        String ct = header("Content-Type");
        return ct == null ? "" : ct;
    }

    public byte[] body() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The "token" header. */
    public String token() {
        return header("token");
    }

    /** The caller's session; null only on public routes. */
    public Store.Session session() {
        return session;
    }

    /** A copy of the caller's user record; null on public routes or if the user was removed. */
    public JsonObject user() {
        return session == null ? null : store.table("users").get(session.userId);
    }

    /** The part of the path after a prefix route's "/*". */
    public String rest() {
        return rest;
    }

    /** Query parameters, decoded as UTF-8; the first value of a repeated name wins. */
    public Map<String, String> query() {
        if (query == null) {
            query = parseUrlEncoded(rawQuery);
        }
        return query;
    }

    /** Fields of an application/x-www-form-urlencoded body (UTF-8); empty for other bodies. */
    public Map<String, String> form() {
        if (form == null) {
            form = contentType().toLowerCase().startsWith("application/x-www-form-urlencoded")
                    ? parseUrlEncoded(bodyText()) : Collections.<String, String>emptyMap();
        }
        return form;
    }

    /** The JSON body as a tree; an empty body gives an empty object. Bad JSON answers HTTP 400. */
    public JsonElement jsonTree() {
        if (json == null) {
            String text = bodyText().trim();
            try {
                json = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            } catch (JsonSyntaxException | IllegalStateException e) {
                throw new ApiException(400, 400, "请求体不是有效的JSON");
            }
        }
        return json;
    }

    /** The JSON body as an object (an empty object for an empty body or a non-object body). */
    public JsonObject json() {
        JsonElement t = jsonTree();
        return t.isJsonObject() ? t.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body read by Gson into a class (a small bean, or Map.class). */
    public <T> T json(Class<T> type) {
        try {
            return Json.GSON.fromJson(jsonTree(), type);
        } catch (JsonSyntaxException e) {
            throw new ApiException(400, 400, "请求体格式错误: " + e.getMessage());
        }
    }

    /**
     * One parameter wherever the app puts it: the query, then form fields, then a top-level member
     * of a JSON object body. Null when absent.
     */
    public String param(String name) {
        String v = query().get(name);
        if (v == null) {
            v = form().get(name);
        }
        if (v == null && contentType().toLowerCase().contains("json")) {
            v = Json.str(json(), name);
        }
        return v;
    }

    /** A parameter that must be present and not blank; otherwise a failure envelope. */
    public String require(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiException("缺少参数: " + name);
        }
        return v.trim();
    }

    public int intParam(String name, int dflt) {
        return (int) longParam(name, dflt);
    }

    public long longParam(String name, long dflt) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return dflt;
        }
        try {
            return new java.math.BigDecimal(v.trim()).longValue();
        } catch (NumberFormatException e) {
            throw new ApiException("参数格式错误: " + name);
        }
    }

    static Map<String, String> parseUrlEncoded(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!out.containsKey(k)) {
                out.put(k, v);
            }
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
