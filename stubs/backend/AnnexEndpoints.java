// Part of the stand-in for the app's backend (stubs/backend): attachments (photos) of vehicles and applications.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * An attachment is uploaded to the upload host first (QiniuEndpoints) with a token from
 * buildUploadToken, then recorded here with the key the upload host answered.
 */
public final class AnnexEndpoints implements Area {
    static final String TABLE = "annexes";

    @Override
    public void register(Routes r) {
        r.post("/api/wisdom/bizAnnex/buildUploadToken",
                req -> Reply.ok(QiniuEndpoints.uploadToken("wisdom", System.currentTimeMillis() / 1000 + 3600)));
        r.post("/api/wisdom/bizAnnex/addAnnex", AnnexEndpoints::add);
        r.post("/api/wisdom/bizAnnex/getAllAnnexByTypeOrSubType", AnnexEndpoints::list);
        r.post("/api/wisdom/bizAnnex/deleteAnnexByIds", AnnexEndpoints::delete);
    }

    private static Reply add(Request req) {
        JsonObject annex = req.json();
        if (Json.str(annex, "objectId").isEmpty() || Json.str(annex, "downUrl").isEmpty()) {
            throw new ApiException("附件信息不完整");
        }
        annex.remove("id");
        annex.remove("bizAnnexId");
        JsonObject saved = req.store.table(TABLE).insert(annex);
        return Reply.ok(String.valueOf(Json.lng(saved, "id", 0)));
    }

    /** The attachments of an object whose type or sub-type is the one asked for, in the app's bare reply. */
    private static Reply list(Request req) {
        JsonObject query = req.json();
        String objectId = Json.str(query, "objectId");
        String type = Json.str(query, "type");
        List<JsonObject> found = req.store.table(TABLE).find(a -> objectId.equals(Json.str(a, "objectId"))
                && (type.isEmpty() || type.equals(Json.str(a, "type")) || type.equals(Json.str(a, "subType"))));
        for (JsonObject a : found) {
            a.addProperty("bizAnnexId", String.valueOf(Json.lng(a, "id", 0)));
        }
        return Reply.ok(found);
    }

    private static Reply delete(Request req) {
        for (JsonElement id : Json.array(req.json(), "ids")) {
            req.store.table(TABLE).delete(id.getAsLong());
        }
        return Reply.ok("");
    }
}
