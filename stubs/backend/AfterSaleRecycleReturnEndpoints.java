// Part of the stand-in for the app's backend (stubs/backend): after-sale detail, recycle (收车) and return (退车).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The after-sale detail of a vehicle (with the ids of its latest application of each kind), the
 * client's package of a vehicle, the receiving companies, and the recycle and return applications
 * with their approvals. Applications are Workflow records (markers SHOUC and TUIC); the form the
 * app sent is kept in the record's "data". Applying puts the vehicle into 收车中 / 退车中; the last
 * approval sets 已收车 / 已退车, a rejection gives the vehicle its status back.
 */
public final class AfterSaleRecycleReturnEndpoints implements Area {
    static final String BASE = "/api/wisdom/vehicle/after/sale/";
    static final String ORGS = "saleOrgs";
    /** The role whose holders approve recycle and return applications. */
    static final long APPROVER_ROLE = 1;

    /** One kind of application: its marker, name, steps, attachment type and vehicle states. */
    static final class Kind {
        final String marker, bizName, idField, annexType, applying, done, annexMissing;
        final List<String> steps;
        final String[] required;

        Kind(String marker, String bizName, String idField, String annexType, String applying, String done,
             String annexMissing, List<String> steps, String... required) {
            this.marker = marker;
            this.bizName = bizName;
            this.idField = idField;
            this.annexType = annexType;
            this.applying = applying;
            this.done = done;
            this.annexMissing = annexMissing;
            this.steps = steps;
            this.required = required;
        }
    }

    static final Kind RECYCLE = new Kind("SHOUC", "收车申请", "recycleApplyId", "0022", "09000007", "09000008",
            "请上传交接单和车辆状态附件", Arrays.asList("区域经理审批", "售后主管审批"),
            "reason", "key", "drivingLicense", "personalStaff", "companyReceiver", "receiveTime", "receiver",
            "mileage", "parkingFee", "recycleFee", "unlockFee", "voilationFee", "gpsFee");
    static final Kind RETURN = new Kind("TUIC", "退车申请", "returnApplyId", "0018", "09000010", "09000011",
            "请上传交接单和车辆状态附件", Arrays.asList("区域经理审批", "售后主管审批"),
            "reason", "key", "drivingLicense", "personalStaff", "companyReceiver", "receiveTime", "receiver",
            "mileage", "gpsFee", "receiveFee", "voilationFee", "offSiteFee", "repairFee");

    /** Fees an approver may change; the applied value is kept under name + "Old". */
    static final String[] RECYCLE_FEES = {"parkingFee", "recycleFee", "unlockFee", "voilationFee", "gpsFee"};
    static final String[] RETURN_FEES = {"gpsFee", "receiveFee", "voilationFee", "offSiteFee", "repairFee"};

    /** The detail's id field of each marker's latest application. */
    static final String[][] DETAIL_IDS = {{"SHOUC", "recycleApplyId"}, {"TUIC", "returnApplyId"},
            {"SHUC", "ransomApplyId"}, {"ZHENGB", "prepareApplyId"}, {"RUK", "instockApplyId"},
            {"GUOH", "vehicleTransferId"}};

    @Override
    public void register(Routes r) {
        r.get(BASE + "getAfterSaleDetails", AfterSaleRecycleReturnEndpoints::detail);
        r.get(BASE + "getCustVehicleInfo", AfterSaleRecycleReturnEndpoints::custVehicleInfo);
        r.post(BASE + "getCustVehicleInfo", AfterSaleRecycleReturnEndpoints::custVehicleInfo);
        r.get(BASE + "getOrgList", AfterSaleRecycleReturnEndpoints::orgList);
        r.post(BASE + "recoveryApply", req -> apply(req, RECYCLE));
        r.get(BASE + "getRecoveryAuthDetails", req -> authDetail(req, RECYCLE, "vehicleRecycleApply"));
        r.post(BASE + "recoveryAuth", req -> auth(req, RECYCLE, "recycleApplyId", "disposalType", RECYCLE_FEES));
        r.post(BASE + "returnApply", req -> apply(req, RETURN));
        r.get(BASE + "getReturnAuthDetail", req -> authDetail(req, RETURN, "vehicleReturnApply"));
        r.post(BASE + "returnAuth", req -> auth(req, RETURN, "vehicleReturnId", "disposeType", RETURN_FEES));
    }

    static JsonObject vehicle(Request req, String id) {
        JsonObject v = req.store.table("vehicles").get(number(id));
        if (v == null) {
            throw new ApiException("车辆不存在");
        }
        v.addProperty("vehicleId", Json.lng(v, "id", 0));
        return v;
    }

    /** A record id sent as text; 0 (no record) when absent or not a number. */
    static long number(String id) {
        try {
            return id == null ? 0 : Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The vehicle with the id of its latest application of each kind. */
    static Reply detail(Request req) {
        JsonObject v = vehicle(req, req.param("vehicleId"));
        for (JsonObject a : Workflow.forVehicle(req.store, Json.str(v, "vehicleId"))) {
            for (String[] d : DETAIL_IDS) {
                if (d[0].equals(Json.str(a, "marker"))) {
                    v.addProperty(d[1], String.valueOf(Json.lng(a, "id", 0)));
                }
            }
        }
        return Reply.ok(v);
    }

    static Reply custVehicleInfo(Request req) {
        JsonObject v = vehicle(req, req.param("vehicleId"));
        if (Json.str(v, "customerName") == null) {
            throw new ApiException("该车辆没有客户合同");
        }
        return Reply.ok(v);
    }

    static Reply orgList(Request req) {
        String[] filters = {"enabled", "isEffective", "orgLevel"};
        return Reply.ok(req.store.table(ORGS).find(o -> {
            for (String f : filters) {
                String want = req.param(f);
                if (want != null && !want.equals(Json.str(o, f))) {
                    return false;
                }
            }
            return true;
        }));
    }

    static Reply apply(Request req, Kind kind) {
        JsonObject form = req.json();
        JsonObject v = vehicle(req, Json.str(form, "vehicleId"));
        String vehicleId = Json.str(v, "vehicleId");
        for (String field : kind.required) {
            String value = Json.str(form, field);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiException("缺少必填项: " + field);
            }
        }
        for (JsonObject fee : objects(Json.array(form, "otherFeeVOList"))) {
            if (isBlank(Json.str(fee, "name")) || isBlank(Json.str(fee, "value"))) {
                throw new ApiException("其他费用的名称和金额不能为空");
            }
        }
        for (String subType : new String[]{kind.annexType + "0001", kind.annexType + "0004"}) {
            if (req.store.table(AnnexEndpoints.TABLE).first(a -> vehicleId.equals(Json.str(a, "objectId"))
                    && subType.equals(Json.str(a, "subType"))) == null) {
                throw new ApiException(kind.annexMissing);
            }
        }
        for (JsonObject a : Workflow.forVehicle(req.store, vehicleId)) {
            if (kind.marker.equals(Json.str(a, "marker")) && Workflow.PENDING.equals(Json.str(a, "status"))) {
                throw new ApiException("该车辆已有审批中的" + kind.bizName);
            }
        }
        form.addProperty("statusBefore", Json.str(v, "status"));
        JsonObject app = Workflow.create(req, kind.marker, kind.bizName, vehicleId, kind.steps, form);
        long id = Json.lng(app, "id", 0);
        req.store.table(Workflow.TABLE).update(id, r -> r.getAsJsonObject("data").addProperty(kind.idField, String.valueOf(id)));
        setStatus(req, vehicleId, kind.applying);
        JsonObject started = new JsonObject();
        started.addProperty("alias", kind.marker);
        started.addProperty("defineId", 1);
        started.addProperty("name", kind.steps.get(0));
        started.addProperty("processInstId", id);
        started.addProperty("statusCode", "2");
        JsonArray approval = new JsonArray();
        approval.add(started);
        JsonObject data = new JsonObject();
        data.add("approval", approval);
        data.add("biz", new JsonArray());
        return Reply.ok(data);
    }

    /** The application of that kind for the vehicle, or an ApiException. */
    static JsonObject application(Request req, Kind kind, String id, String vehicleId) {
        JsonObject a = Workflow.get(req.store, number(id));
        if (!kind.marker.equals(Json.str(a, "marker")) || (vehicleId != null && !vehicleId.equals(Json.str(a, "vehicleId")))) {
            throw new ApiException("申请不存在");
        }
        return a;
    }

    static Reply authDetail(Request req, Kind kind, String applyMember) {
        JsonObject a = application(req, kind, req.param(kind.idField), req.param("vehicleId"));
        JsonObject data = a.getAsJsonObject("data");
        JsonObject info = vehicle(req, Json.str(a, "vehicleId"));
        info.addProperty("receivePlace", Json.str(data, "receivePlace"));
        info.addProperty("returnPlace", Json.str(data, "returnPlace"));
        info.addProperty("afterHandleStatus", Json.str(data, "afterHandleStatus"));
        JsonObject out = new JsonObject();
        out.add("afterSaleAndModelData", info);
        out.add("processDataList", process(req, a));
        out.add(applyMember, data);
        return Reply.ok(out);
    }

    /** The approval steps as the app's AuthProcessBean: status "1" done, "2" in progress, "0" not started. */
    static JsonArray process(Request req, JsonObject a) {
        JsonArray steps = a.getAsJsonArray("steps");
        JsonArray progress = a.getAsJsonArray("progress");
        JsonArray handles = Json.array(a.getAsJsonObject("data"), "handleTypes");
        boolean pending = Workflow.PENDING.equals(Json.str(a, "status"));
        int current = Json.integer(a, "step", 0);
        String canApprove = mayApprove(req) ? "1" : "0";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray out = new JsonArray();
        for (int i = 0; i < steps.size(); i++) {
            JsonObject p = progress.get(i + 1).getAsJsonObject();
            String state = Json.str(p, "status");
            JsonObject s = new JsonObject();
            s.addProperty("name", steps.get(i).getAsString());
            s.addProperty("sort", i + 1);
            s.addProperty("status", "WAITING".equals(state) ? (pending && i == current ? "2" : "0") : "1");
            s.addProperty("progressUniqueId", Json.lng(a, "id", 0) + "-" + (i + 1));
            s.addProperty("approvalProcessDefineId", Json.str(a, "marker"));
            s.addProperty("authValueName", "运营主管");
            s.addProperty("isHasApprovalAuth", canApprove);
            if (!"WAITING".equals(state)) {
                s.addProperty("approverName", Json.str(p, "handler"));
                s.addProperty("authValueUserName", Json.str(p, "handler"));
                s.addProperty("message", Json.str(p, "opinion"));
                s.addProperty("approvalTime", format.format(new Date(Json.lng(p, "time", 0))));
                s.addProperty("handleType", i < handles.size() ? handles.get(i).getAsString() : "0");
            }
            out.add(s);
        }
        return out;
    }

    static boolean mayApprove(Request req) {
        JsonObject user = req.user();
        for (JsonElement role : Json.array(user, "roleIds")) {
            if (role.getAsLong() == APPROVER_ROLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * The decision on the current step: handleType "0" passes it, any other (rollback, refuse,
     * reject) rejects the application. The approver's fees replace the applied ones.
     */
    static Reply auth(Request req, Kind kind, String idMember, String disposeMember, String[] fees) {
        JsonObject form = req.json();
        JsonObject a = application(req, kind, Json.str(form, idMember), Json.str(form, "vehicleId"));
        long id = Json.lng(a, "id", 0);
        if (!mayApprove(req)) {
            throw new ApiException("没有审批权限");
        }
        if (!Workflow.PENDING.equals(Json.str(a, "status"))) {
            throw new ApiException("该申请已处理");
        }
        int step = Json.integer(a, "step", 0);
        if (!(id + "-" + (step + 1)).equals(Json.str(form, "progressUniqueId"))) {
            throw new ApiException("审批节点已变化，请刷新");
        }
        String handleType = Json.str(form, "handleType");
        if (isBlank(handleType) || isBlank(Json.str(form, "message"))) {
            throw new ApiException("请输入审核意见");
        }
        boolean approve = "0".equals(handleType);
        boolean last = step + 1 >= a.getAsJsonArray("steps").size();
        String dispose = Json.str(form, disposeMember);
        if (approve && last && isBlank(dispose)) {
            throw new ApiException("请选择处理类型");
        }
        req.store.table(Workflow.TABLE).update(id, r -> {
            JsonObject data = r.getAsJsonObject("data");
            for (String fee : fees) {
                String value = Json.str(form, fee);
                if (!isBlank(value) && !value.equals(Json.str(data, fee))) {
                    if (Json.str(data, fee + "Old") == null) {
                        data.addProperty(fee + "Old", Json.str(data, fee));
                    }
                    data.addProperty(fee, value);
                }
            }
            if (form.has("otherFeeVOList")) {
                data.add("otherFeeVOList", form.get("otherFeeVOList").deepCopy());
            }
            JsonArray handles = Json.array(data, "handleTypes");
            handles.add(handleType);
            data.add("handleTypes", handles);
            if (approve && last) {
                data.addProperty(disposeMember, dispose);
                data.addProperty("afterHandleStatus", dispose);
            }
        });
        JsonObject decided = Workflow.decide(req, id, approve, Json.str(form, "message"));
        String status = Json.str(decided, "status");
        if (Workflow.APPROVED.equals(status)) {
            setStatus(req, Json.str(a, "vehicleId"), kind.done);
        } else if (Workflow.REJECTED.equals(status)) {
            setStatus(req, Json.str(a, "vehicleId"), Json.str(a.getAsJsonObject("data"), "statusBefore"));
        }
        return Reply.ok();
    }

    static void setStatus(Request req, String vehicleId, String status) {
        req.store.table("vehicles").update(Long.parseLong(vehicleId), v -> v.addProperty("status", status));
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
