// Part of the stand-in for the app's backend (stubs/backend): one in-memory table of records.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Records are JSON objects with a numeric "id", kept in insertion order. Every read hands out
 * copies, so callers never share the stored objects across threads; every change goes through
 * insert / update / delete.
 */
public final class Table {
    private final String name;
    private final Map<Long, JsonObject> rows = new LinkedHashMap<>();
    private long lastId;

    Table(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    public synchronized int size() {
        return rows.size();
    }

    public synchronized List<JsonObject> all() {
        return find(r -> true);
    }

    /** Copies of the records the test accepts, in insertion order. */
    public synchronized List<JsonObject> find(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows.values()) {
            if (test.test(r)) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    /** A copy of the first record the test accepts, or null. */
    public synchronized JsonObject first(Predicate<JsonObject> test) {
        for (JsonObject r : rows.values()) {
            if (test.test(r)) {
                return r.deepCopy();
            }
        }
        return null;
    }

    /** A copy of the record with this id, or null. */
    public synchronized JsonObject get(long id) {
        JsonObject r = rows.get(id);
        return r == null ? null : r.deepCopy();
    }

    /** A copy of the first record whose field equals the text (numbers compare by their text). */
    public JsonObject firstWhere(String field, String value) {
        return first(r -> value != null && value.equals(Json.str(r, field)));
    }

    /**
     * Stores a copy of the record. A record without an id gets the next free one; an id already
     * taken is replaced. Answers a copy of what was stored.
     */
    public synchronized JsonObject insert(JsonObject record) {
        JsonObject r = record.deepCopy();
        long id = Json.lng(r, "id", 0);
        if (id <= 0) {
            id = lastId + 1;
        }
        r.addProperty("id", id);
        lastId = Math.max(lastId, id);
        rows.put(id, r);
        return r.deepCopy();
    }

    /** Any object (a bean or a map) stored as a record; answers the stored copy. */
    public JsonObject insert(Object bean) {
        JsonElement tree = Json.tree(bean);
        return insert(tree.getAsJsonObject());
    }

    /** Changes the stored record in place; answers a copy after the change, or null if absent. */
    public synchronized JsonObject update(long id, Consumer<JsonObject> change) {
        JsonObject r = rows.get(id);
        if (r == null) {
            return null;
        }
        change.accept(r);
        r.addProperty("id", id);
        return r.deepCopy();
    }

    /** Copies every member of the patch onto the record (other members stay). */
    public JsonObject merge(long id, JsonObject patch) {
        return update(id, r -> {
            for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
                r.add(e.getKey(), e.getValue().deepCopy());
            }
        });
    }

    public synchronized boolean delete(long id) {
        return rows.remove(id) != null;
    }

    /** The id the next insert without an id gets; nothing is reserved. */
    public synchronized long nextId() {
        return lastId + 1;
    }
}
