// Part of the stand-in for the app's backend (stubs/backend): applications and their approval steps.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Every application the app submits (recycle, return, ransom, preparation, stock-in, transfer,
 * annual inspection) is one record of the "applications" table. Its applyNo starts with the
 * marker the app reads to pick the approval screen; while it is PENDING it is a to-do item, and
 * each approval moves it to its next step until the last one closes it.
 */
public final class Workflow {
    public static final String TABLE = "applications";
    public static final String PENDING = "PENDING";
    public static final String APPROVED = "APPROVED";
    public static final String REJECTED = "REJECTED";

    private Workflow() {
    }

    /**
     * A new PENDING application by the caller. steps names the approval steps after the
     * submission; data is what the form sent, kept for the detail endpoints.
     */
    public static JsonObject create(Request req, String marker, String bizName, String vehicleId,
                                    List<String> steps, JsonObject data) {
        Table table = req.store.table(TABLE);
        long now = System.currentTimeMillis();
        long id = table.nextId();
        JsonObject user = req.user();
        String applicant = user == null ? "" : Json.str(user, "name");
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("applyNo", marker + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", id));
        r.addProperty("marker", marker);
        r.addProperty("bizName", bizName);
        r.addProperty("bizId", vehicleId);
        r.addProperty("vehicleId", vehicleId);
        r.addProperty("userName", applicant);
        r.addProperty("status", PENDING);
        r.addProperty("bizStatus", "审批中");
        r.addProperty("step", 0);
        JsonArray names = new JsonArray();
        JsonArray progress = new JsonArray();
        progress.add(progress("提交申请", applicant, "DONE", "", now));
        for (String step : steps) {
            names.add(step);
            progress.add(progress(step, "", "WAITING", "", 0));
        }
        r.add("steps", names);
        r.add("progress", progress);
        r.addProperty("createTime", now);
        r.addProperty("updateTime", now);
        r.add("data", data == null ? new JsonObject() : data.deepCopy());
        return table.insert(r);
    }

    private static JsonObject progress(String name, String handler, String status, String opinion, long time) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("handler", handler);
        p.addProperty("status", status);
        p.addProperty("opinion", opinion);
        p.addProperty("time", time);
        return p;
    }

    /** The application, or an ApiException the app shows. */
    public static JsonObject get(Store store, long id) {
        JsonObject r = store.table(TABLE).get(id);
        if (r == null) {
            throw new ApiException("申请不存在");
        }
        return r;
    }

    /**
     * The caller's decision on the current step: approving moves to the next step, or closes the
     * application after the last one; rejecting closes it. Only a PENDING application can be decided.
     */
    public static JsonObject decide(Request req, long id, boolean approve, String opinion) {
        JsonObject current = get(req.store, id);
        if (!PENDING.equals(Json.str(current, "status"))) {
            throw new ApiException("该申请已处理");
        }
        JsonObject user = req.user();
        String handler = user == null ? "" : Json.str(user, "name");
        long now = System.currentTimeMillis();
        return req.store.table(TABLE).update(id, r -> {
            int step = Json.integer(r, "step", 0);
            int steps = r.getAsJsonArray("steps").size();
            r.getAsJsonArray("progress").set(step + 1,
                    progress(r.getAsJsonArray("steps").get(step).getAsString(), handler,
                            approve ? "DONE" : "REJECTED", opinion == null ? "" : opinion, now));
            if (!approve) {
                r.addProperty("status", REJECTED);
                r.addProperty("bizStatus", "已驳回");
            } else if (step + 1 >= steps) {
                r.addProperty("step", step + 1);
                r.addProperty("status", APPROVED);
                r.addProperty("bizStatus", "已通过");
            } else {
                r.addProperty("step", step + 1);
            }
            r.addProperty("updateTime", now);
        });
    }

    /** The applications still waiting for a decision, newest first. */
    public static List<JsonObject> pending(Store store) {
        List<JsonObject> list = store.table(TABLE).find(r -> PENDING.equals(Json.str(r, "status")));
        list.sort(Comparator.comparingLong((JsonObject r) -> Json.lng(r, "updateTime", 0)).reversed());
        return list;
    }

    /** A vehicle's applications, oldest first. */
    public static List<JsonObject> forVehicle(Store store, String vehicleId) {
        return store.table(TABLE).find(r -> vehicleId != null && vehicleId.equals(Json.str(r, "vehicleId")));
    }
}
