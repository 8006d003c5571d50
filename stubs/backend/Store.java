// Part of the stand-in for the app's backend (stubs/backend): the in-memory data of one server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One server's data, built fresh from seed.json on every start. Each top-level array of the seed
 * becomes a {@link Table} under its name (users, departments, roles, resources; later areas add
 * theirs); each top-level object is a settings section. Live tokens and uploaded files are kept
 * here too.
 */
public final class Store {
    public static final String SEED = "/backend/seed.json";

    /**
     * Further seed files, /backend/seed-<part>.json, one per area. A record whose id is already
     * in its table adds its fields to that record, so several areas can describe one vehicle.
     */
    static final String[] PARTS = {
            "stock",
            "session",
            "annual_gps",
            "catalogue_suppliers",
            "contacts_mine",
            "aftersale_recycle_return",
            "home",
            "ransom_prepare_instock_transfer",
    };

    private final Map<String, Table> tables = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sections = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A logged-in user's token. */
    public static final class Session {
        public final String token;
        public final long userId;
        public final String account;
        public final long createdAt = System.currentTimeMillis();

        Session(String token, long userId, String account) {
            this.token = token;
            this.userId = userId;
            this.account = account;
        }
    }

    /** An uploaded file. */
    public static final class StoredFile {
        public final String key;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;
        public final String hash;

        public StoredFile(String key, String fileName, String contentType, byte[] bytes, String hash) {
            this.key = key;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
            this.hash = hash;
        }
    }

    Store(JsonObject seed) {
        add(seed);
    }

    private void add(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                Table t = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject record = row.getAsJsonObject();
                    long id = Json.lng(record, "id", 0);
                    if (id <= 0 || t.merge(id, record) == null) {
                        t.insert(record);
                    }
                }
            } else if (e.getValue().isJsonObject()) {
                sections.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
            }
        }
    }

    /** A store filled from seed.json and the seed parts on the class path. */
    static Store fromSeed() {
        Store store = new Store(read(SEED));
        for (String part : PARTS) {
            store.add(read("/backend/seed-" + part + ".json"));
        }
        return store;
    }

    private static JsonObject read(String resource) {
        try (InputStream in = BackendServer.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException(resource + " is not on the class path (put stubs/ on it)");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    /** The table of that name; an unknown name gives a new empty table. */
    public Table table(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }

    /** A copy of the seed's settings object of that name, or an empty object. */
    public JsonObject section(String name) {
        JsonObject s = sections.get(name);
        return s == null ? new JsonObject() : s.deepCopy();
    }

    public void putSection(String name, JsonObject value) {
        sections.put(name, value.deepCopy());
    }

    /** Random lower-case hex of n bytes. */
    public String randomHex(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    public Session openSession(JsonObject user) {
        Session s = new Session(randomHex(16), Json.lng(user, "id", 0), Json.str(user, "account"));
        sessions.put(s.token, s);
        return s;
    }

    /** The live session of the token, or null. */
    public Session session(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    public boolean closeSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    public void putFile(StoredFile f) {
        files.put(f.key, f);
    }

    public StoredFile file(String key) {
        return key == null ? null : files.get(key);
    }
}
