// Part of the stand-in for the app's backend (stubs/backend): the home tab's to-do list and count.
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * GET /api/wisdom/workflow/getWaitToDoList (query current, size) pages through the PENDING
 * applications (newest first) as the app's BacklogItem reads them; POST
 * /api/wisdom/bi/data/selectHandledVehNum answers, as a decimal string, how many vehicles (the bizId
 * of an application; Workflow.create sets it to the vehicle id) have a decided (approved or
 * rejected) application.
 */
public final class HomeEndpoints implements Area {

    @Override
    public void register(Routes routes) {
        routes.get("/api/wisdom/workflow/getWaitToDoList", HomeEndpoints::waitToDoList);
        routes.post("/api/wisdom/bi/data/selectHandledVehNum", HomeEndpoints::handledVehicleCount);
    }

    static Reply waitToDoList(Request req) {
        return Reply.ok(Page.of(Workflow.pending(req.store), req).map(HomeEndpoints::toDoItem));
    }

    /** One to-do item: updateTime goes out as epoch milliseconds in a string, as the app parses it. */
    static JsonObject toDoItem(JsonObject application) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Json.lng(application, "id", 0));
        item.addProperty("applyNo", Json.str(application, "applyNo"));
        item.addProperty("userName", Json.str(application, "userName"));
        item.addProperty("bizId", Json.str(application, "bizId"));
        item.addProperty("updateTime", String.valueOf(Json.lng(application, "updateTime", 0)));
        item.addProperty("bizName", Json.str(application, "bizName"));
        item.addProperty("bizStatus", Json.str(application, "bizStatus"));
        return item;
    }

    static Reply handledVehicleCount(Request req) {
        Set<String> vehicles = new LinkedHashSet<>();
        for (JsonObject a : req.store.table(Workflow.TABLE).find(a -> !Workflow.PENDING.equals(Json.str(a, "status")))) {
            if (Json.str(a, "bizId") != null) {
                vehicles.add(Json.str(a, "bizId"));
            }
        }
        return Reply.ok(String.valueOf(vehicles.size()));
    }
}
