// Part of the stand-in for the app's backend (stubs/backend): GPS records and annual inspections (VehicleApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GPS: "vehicleGpsRelations" (one per vehicle with GPS) joined with "vehicles" and their
 * "gpsDevices". Annual inspection: an application is a Workflow record with marker NIANS whose
 * data holds the mail address; its id is the app's vehicleAnnualAuditId. The inspection expiry of
 * a vehicle is its annualVerificationExpd, or, until an approval fixes it, the server's start day
 * plus annualDueInDays. The final approval moves the expiry one year on.
 */
public final class AnnualGpsEndpoints implements Area {
    static final String GPS = "/api/wisdom/vehicle/gps/";
    static final String ANNUAL = "/api/wisdom/vehicle/annual/audit/";
    static final String MARKER = "NIANS";
    /** The permission that lets a user decide an annual inspection. */
    static final String APPROVER = "vehicle:annual:audit:menu";
    static final LocalDate START = LocalDate.now();

    @Override
    public void register(Routes r) {
        r.post(GPS + "selectVehicleGpsRelationPage", AnnualGpsEndpoints::gpsPage);
        r.get(GPS + "getVehicleGpsRelationDetail", AnnualGpsEndpoints::gpsDetail);
        r.post(ANNUAL + "selectPage", AnnualGpsEndpoints::annualPage);
        r.get(ANNUAL + "getAnnualAuditApplyInfo", req -> Reply.ok(commonDetail(req.store, vehicle(req.store, req.require("vehicleId")))));
        r.post(ANNUAL + "annualAuditApply", AnnualGpsEndpoints::apply);
        r.get(ANNUAL + "getAnnualAuditAuthDetail", AnnualGpsEndpoints::authDetail);
        r.post(ANNUAL + "annualAuditAuth", AnnualGpsEndpoints::auth);
        r.get(ANNUAL + "getAnnualAuditDetail", AnnualGpsEndpoints::detail);
    }

    // ---- GPS ----

    private static Reply gpsPage(Request req) {
        String keyword = keyword(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rel : req.store.table("vehicleGpsRelations").all()) {
            JsonObject v = req.store.table("vehicles").get(Json.lng(rel, "vehicleId", 0));
            if (v == null || !matches(v, keyword)) {
                continue;
            }
            List<JsonObject> devices = devices(req.store, rel);
            JsonObject row = new JsonObject();
            row.addProperty("vehicleGpsRelationId", Json.lng(rel, "id", 0));
            copy(v, row, "plateNo", "frameNo", "vehicleModelName", "orgName", "purchaseType");
            String instock = Json.str(v, "instockDate");
            if (instock != null && !instock.isEmpty()) {
                // the GPS list reads "yyyy-MM-dd HH:mm:ss"
                row.addProperty("instockDate", instock.length() == 10 ? instock + " 00:00:00" : instock);
            }
            copy(rel, row, "areaOrgName", "centerOrgName", "curApplyType", "businessStatus");
            row.addProperty("vehicleStatus", Json.str(v, "status"));
            row.addProperty("deviceStatus", deviceStatus(devices));
            row.addProperty("gpsQuantity", devices.size());
            rows.add(row);
        }
        return Reply.ok(Page.of(rows, req));
    }

    private static Reply gpsDetail(Request req) {
        JsonObject rel = req.store.table("vehicleGpsRelations").get(req.longParam("vehicleGpsRelationId", 0));
        if (rel == null) {
            throw new ApiException("GPS关联信息不存在");
        }
        JsonObject v = vehicle(req.store, Json.str(rel, "vehicleId"));
        List<JsonObject> devices = devices(req.store, rel);
        JsonObject info = new JsonObject();
        info.addProperty("vehicleGpsRelationId", Json.lng(rel, "id", 0));
        info.addProperty("vehicleId", Json.lng(v, "id", 0));
        copy(v, info, "plateNo", "frameNo", "engineNo", "vehicleModelName", "orgName", "placeOrgName",
                "propertyOrgName", "purchaseType", "status");
        copy(rel, info, "curApplyType", "businessStatus");
        info.addProperty("vehicleStatus", Json.str(v, "status"));
        info.addProperty("deviceStatus", deviceStatus(devices));
        info.addProperty("gpsQuantity", devices.size());
        JsonArray list = new JsonArray();
        for (JsonObject d : devices) {
            d.addProperty("vehicleGpsId", Json.lng(d, "id", 0));
            list.add(d);
        }
        JsonObject detail = new JsonObject();
        detail.add("vehicleGpsRelationInfoResVO", info);
        detail.add("vehicleGpsDeviceDetailVOList", list);
        return Reply.ok(detail);
    }

    private static List<JsonObject> devices(Store store, JsonObject rel) {
        long id = Json.lng(rel, "id", 0);
        return store.table("gpsDevices").find(d -> Json.lng(d, "vehicleGpsRelationId", 0) == id);
    }

    /** "2" no device, "1" abnormal (a device offline), "0" normal. */
    static String deviceStatus(List<JsonObject> devices) {
        if (devices.isEmpty()) {
            return "2";
        }
        for (JsonObject d : devices) {
            if ("1".equals(Json.str(d, "deviceStatus"))) {
                return "1";
            }
        }
        return "0";
    }

    // ---- annual inspection ----

    private static Reply annualPage(Request req) {
        String keyword = keyword(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : req.store.table("vehicles").all()) {
            if (!matches(v, keyword)) {
                continue;
            }
            String vehicleId = Json.str(v, "id");
            JsonObject row = new JsonObject();
            row.addProperty("vehicleId", Json.lng(v, "id", 0));
            copy(v, row, "plateNo", "frameNo", "engineNo", "vehicleModelName", "color", "status", "purchaseType",
                    "orgName", "propertyOrgName", "placeOrgName", "buyDate", "instockDate", "parkingDays", "firstLicenseDate");
            LocalDate expd = expiry(v);
            Long days = expd == null ? null : ChronoUnit.DAYS.between(LocalDate.now(), expd);
            row.addProperty("annualVerificationExpdDays", days == null ? "" : String.valueOf(days));
            JsonObject audit = currentAudit(req.store, vehicleId, days);
            row.addProperty("vehicleAnnualAuditId", audit == null ? "" : Json.str(audit, "id"));
            row.addProperty("annualStatus", audit == null ? "" : Json.str(audit, "bizStatus"));
            rows.add(row);
        }
        return Reply.ok(Page.of(rows, req));
    }

    /**
     * The inspection a row opens: the vehicle's pending application, else, while the expiry is more
     * than 90 days away, its last approved one (the inspection of this cycle); otherwise none.
     */
    static JsonObject currentAudit(Store store, String vehicleId, Long days) {
        JsonObject approved = null;
        for (JsonObject a : audits(store, vehicleId)) {
            if (Workflow.PENDING.equals(Json.str(a, "status"))) {
                return a;
            }
            if (Workflow.APPROVED.equals(Json.str(a, "status"))) {
                approved = a;
            }
        }
        return days != null && days > 90 ? approved : null;
    }

    private static List<JsonObject> audits(Store store, String vehicleId) {
        List<JsonObject> list = Workflow.forVehicle(store, vehicleId);
        list.removeIf(a -> !MARKER.equals(Json.str(a, "marker")));
        return list;
    }

    private static Reply apply(Request req) {
        JsonObject body = req.json();
        JsonObject v = vehicle(req.store, Json.str(body, "vehicleId"));
        String vehicleId = Json.str(v, "id");
        String mail = Json.str(body, "archivesMailPlace");
        if (mail == null || mail.trim().isEmpty()) {
            throw new ApiException("请填写档案邮寄地址");
        }
        boolean photo = req.store.table(AnnexEndpoints.TABLE).first(a -> vehicleId.equals(Json.str(a, "objectId"))
                && "0024".equals(Json.str(a, "type"))) != null;
        if (!photo) {
            throw new ApiException("请上传年审资料");
        }
        for (JsonObject a : audits(req.store, vehicleId)) {
            if (Workflow.PENDING.equals(Json.str(a, "status"))) {
                throw new ApiException("该车已有审批中的年审申请");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("archivesMailPlace", mail.trim());
        LocalDate expd = expiry(v);
        data.addProperty("annualVerificationExpd", expd == null ? "" : expd.toString());
        JsonObject app = Workflow.create(req, MARKER, "车辆年审", vehicleId, Collections.singletonList("年审审批"), data);
        return Reply.ok(Json.str(app, "id"));
    }

    /** The application of the id, checked to be an annual inspection of the vehicle the app names. */
    private static JsonObject audit(Request req) {
        JsonObject a = Workflow.get(req.store, req.longParam("vehicleAnnualAuditId", 0));
        if (!MARKER.equals(Json.str(a, "marker"))) {
            throw new ApiException("该申请不是年审申请");
        }
        String vehicleId = req.param("vehicleId");
        if (vehicleId == null || !vehicleId.equals(Json.str(a, "vehicleId"))) {
            throw new ApiException("车辆与年审申请不符");
        }
        return a;
    }

    private static JsonObject auditVO(JsonObject a) {
        JsonObject vo = new JsonObject();
        vo.addProperty("vehicleAnnualAuditId", Json.lng(a, "id", 0));
        vo.addProperty("vehicleId", Json.lng(a, "vehicleId", 0));
        vo.addProperty("archivesMailPlace", Json.str(a.getAsJsonObject("data"), "archivesMailPlace"));
        return vo;
    }

    private static Reply authDetail(Request req) {
        JsonObject a = audit(req);
        boolean mayDecide = hasPermission(req, APPROVER);
        int step = Json.integer(a, "step", 0);
        boolean pending = Workflow.PENDING.equals(Json.str(a, "status"));
        JsonArray progress = Json.array(a, "progress");
        JsonArray list = new JsonArray();
        for (int i = 0; i < progress.size(); i++) {
            JsonObject p = progress.get(i).getAsJsonObject();
            String status = Json.str(p, "status");
            boolean current = pending && i == step + 1;
            JsonObject b = new JsonObject();
            b.addProperty("name", Json.str(p, "name"));
            b.addProperty("sort", i);
            b.addProperty("approvalProcessDefineId", String.valueOf(i));
            b.addProperty("progressUniqueId", Json.str(a, "id") + "-" + i);
            b.addProperty("status", current ? "2" : "WAITING".equals(status) ? "0" : "1");
            b.addProperty("isHasApprovalAuth", current && mayDecide ? "1" : "0");
            b.addProperty("authValueName", i == 0 ? "申请人" : "运营主管");
            b.addProperty("authValueUserName", Json.str(p, "handler"));
            b.addProperty("approverName", Json.str(p, "handler"));
            b.addProperty("message", Json.str(p, "opinion"));
            long time = Json.lng(p, "time", 0);
            b.addProperty("approvalTime", time == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(time));
            b.addProperty("handleType", i == 0 || "WAITING".equals(status) ? "" : "DONE".equals(status) ? "0" : "2");
            list.add(b);
        }
        JsonObject d = new JsonObject();
        d.add("vehicleAnnualAuditDetail", commonDetail(req.store, vehicle(req.store, Json.str(a, "vehicleId"))));
        d.add("vehicleAnnualAuditVO", auditVO(a));
        d.add("approveProgressList", list);
        return Reply.ok(d);
    }

    /** handleType 0 approves; 1 (roll back), 2 (refuse) and 3 (reject) end the application. */
    private static Reply auth(Request req) {
        JsonObject a = audit(req);
        if (!hasPermission(req, APPROVER)) {
            throw new ApiException("无审批权限");
        }
        JsonObject body = req.json();
        String expected = Json.str(a, "id") + "-" + (Json.integer(a, "step", 0) + 1);
        if (!expected.equals(Json.str(body, "progressUniqueId"))) {
            throw new ApiException("审批节点已变更，请刷新");
        }
        boolean approve = Json.integer(body, "handleType", -1) == 0;
        JsonObject after = Workflow.decide(req, Json.lng(a, "id", 0), approve, Json.str(body, "message"));
        if (Workflow.APPROVED.equals(Json.str(after, "status"))) {
            long vehicleId = Json.lng(after, "vehicleId", 0);
            LocalDate expd = expiry(req.store.table("vehicles").get(vehicleId));
            LocalDate next = (expd == null ? LocalDate.now() : expd).plusYears(1);
            req.store.table("vehicles").update(vehicleId, v -> {
                v.remove("annualDueInDays");
                v.addProperty("annualVerificationExpd", next.toString());
                v.addProperty("annualVerificationDate", LocalDate.now().toString());
            });
        }
        return Reply.ok();
    }

    private static Reply detail(Request req) {
        JsonObject a = audit(req);
        JsonObject d = new JsonObject();
        d.add("vehicleCommonDetail", commonDetail(req.store, vehicle(req.store, Json.str(a, "vehicleId"))));
        d.add("vehicleAnnualAuditVO", auditVO(a));
        return Reply.ok(d);
    }

    // ---- shared ----

    /** The app's VehicleCommonDetailVO of a vehicle. */
    static JsonObject commonDetail(Store store, JsonObject v) {
        JsonObject d = new JsonObject();
        copy(v, d, "plateNo", "frameNo", "engineNo", "placeOrgName", "orgName", "propertyOrgName", "vehicleModelName",
                "status", "purchaseType", "mileageGps", "firstInstockDate", "recycleTime", "instockDate", "buyDate",
                "licenseDate", "compulsoryInsrExpd", "commercialInsrExpd", "parkingDays");
        if (!d.has("licenseDate") && v.has("firstLicenseDate")) {
            d.add("licenseDate", v.get("firstLicenseDate").deepCopy());
        }
        LocalDate expd = expiry(v);
        d.addProperty("annualVerificationExpd", expd == null ? "" : expd.toString());
        JsonObject rel = store.table("vehicleGpsRelations").firstWhere("vehicleId", Json.str(v, "id"));
        d.addProperty("gpsStatus", deviceStatus(rel == null ? Collections.<JsonObject>emptyList() : devices(store, rel)));
        return d;
    }

    /** The inspection expiry: the fixed date, or the start day plus annualDueInDays; null if neither. */
    static LocalDate expiry(JsonObject v) {
        if (v == null) {
            return null;
        }
        if (v.has("annualDueInDays")) {
            return START.plusDays(Json.lng(v, "annualDueInDays", 0));
        }
        String s = Json.str(v, "annualVerificationExpd");
        try {
            return s == null || s.isEmpty() ? null : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static JsonObject vehicle(Store store, String id) {
        JsonObject v = null;
        try {
            v = id == null ? null : store.table("vehicles").get(Long.parseLong(id.trim()));
        } catch (NumberFormatException ignored) {
            // an id that is no number names no vehicle
        }
        if (v == null) {
            throw new ApiException("车辆不存在");
        }
        return v;
    }

    private static String keyword(Request req) {
        String k = req.param("objectParam");
        return k == null ? "" : k.trim().toUpperCase();
    }

    /** A plate or frame number containing the keyword (case-insensitive); an empty keyword matches all. */
    private static boolean matches(JsonObject v, String keyword) {
        return keyword.isEmpty() || String.valueOf(Json.str(v, "plateNo")).toUpperCase().contains(keyword)
                || String.valueOf(Json.str(v, "frameNo")).toUpperCase().contains(keyword);
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String n : names) {
            JsonElement e = from.get(n);
            if (e != null && !e.isJsonNull()) {
                to.add(n, e.deepCopy());
            }
        }
    }

    /** Whether one of the caller's roles holds the permission resource. */
    static boolean hasPermission(Request req, String identifier) {
        JsonObject user = req.user();
        for (JsonElement roleId : Json.array(user, "roleIds")) {
            JsonObject role = req.store.table("roles").get(roleId.getAsLong());
            if (role != null && Json.strings(role, "resources").contains(identifier)) {
                return true;
            }
        }
        return false;
    }
}
