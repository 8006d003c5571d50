// Part of the stand-in for the app's backend (stubs/backend): ransom, preparation, stock-in and transfer.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Four after-sale workflows of a vehicle. Each application is a {@link Workflow} record (markers
 * SHUC ransom, ZHENGB preparation, RUK stock-in, GUOH transfer) holding what the form sent; it
 * moves the vehicle to the workflow's "in progress" status, and its last approval moves it on
 * (a rejection puts the earlier status back). Photos are the vehicle's attachments of the
 * workflow's annex type, which an application needs before it is accepted. Approvals take the
 * caller's decision on the current step (handleType "0" approves, any other value rejects) and
 * need the to-do permission (back_log).
 */
public final class RansomPrepareInstockTransferEndpoints implements Area {
    static final String SALE = "/api/wisdom/vehicle/after/sale/";
    static final String TRANSFER = "/api/wisdom/vehicle/transfer/";
    static final String APPROVER = "back_log";

    /** One workflow: marker, name, approval steps, status while pending and after approval. */
    static final class Flow {
        final String marker;
        final String name;
        final List<String> steps;
        final String pendingStatus;
        final String approvedStatus;

        Flow(String marker, String name, List<String> steps, String pendingStatus, String approvedStatus) {
            this.marker = marker;
            this.name = name;
            this.steps = steps;
            this.pendingStatus = pendingStatus;
            this.approvedStatus = approvedStatus;
        }
    }

    /** Ransom: the client pays what is owed and gets the vehicle back (赎车中, then 已租). */
    static final Flow RANSOM = new Flow("SHUC", "赎车申请", Arrays.asList("部门经理审批", "财务审批"), "09000015", "09000003");
    /** Preparation: the vehicle is made ready, then waits for acceptance (整备中, then 待验收). */
    static final Flow PREPARE = new Flow("ZHENGB", "整备申请", Arrays.asList("整备审核"), "09000014", "09000018");
    /** Stock-in: the acceptance puts the vehicle back up for rent (验收中, then 可租). */
    static final Flow INSTOCK = new Flow("RUK", "入库申请", Arrays.asList("仓库验收"), "09000019", "09000001");
    /** Transfer of ownership; the last step records the archive scans and the date (过户中, then 已过户). */
    static final Flow TRANSFER_FLOW = new Flow("GUOH", "过户申请", Arrays.asList("业务审批", "财务审批", "过户归档"), "09000012", "09000013");

    static final String[] RANSOM_FEES = {"parkingFee", "transferFee", "recycleFee", "unlockFee",
            "preCashDepositFee", "voilationFee", "insuranceFee", "gpsFee"};

    @Override
    public void register(Routes r) {
        r.post(SALE + "ransomApply", RansomPrepareInstockTransferEndpoints::ransomApply);
        r.get(SALE + "getRansomApplyDetail", req -> detail(req, RANSOM, "ransomApplyId", "vehicleRansomApply", "afterSaleAndModelData", "processDataList"));
        r.post(SALE + "ransomAuth", RansomPrepareInstockTransferEndpoints::ransomAuth);
        r.get(SALE + "getPrepareApplyeInfo", req -> Reply.ok(vehicleInfo(req, req.require("vehicleId"))));
        r.post(SALE + "prepareApply", RansomPrepareInstockTransferEndpoints::prepareApply);
        r.get(SALE + "getPrepareDetail", RansomPrepareInstockTransferEndpoints::prepareDetail);
        r.post(SALE + "prepareAuth", RansomPrepareInstockTransferEndpoints::prepareAuth);
        r.post(SALE + "instockApply", RansomPrepareInstockTransferEndpoints::instockApply);
        r.get(SALE + "getInstockDetail", req -> detail(req, INSTOCK, "instockApplyId", "vehicleInstockApply", "afterSaleAndModelData", "processDataList"));
        r.post(SALE + "instockAuth", req -> {
            JsonObject vo = req.json();
            return auth(req, INSTOCK, Json.lng(vo, "instockApplyId", 0), vo, null);
        });
        r.get(TRANSFER + "getTransferApplyInfo", req -> Reply.ok(vehicleInfo(req, req.require("vehicleId"))));
        r.post(TRANSFER + "transferApply", RansomPrepareInstockTransferEndpoints::transferApply);
        r.get(TRANSFER + "getTransferAuthDetail", req -> detail(req, TRANSFER_FLOW, "vehicleTransferId", "vehicleTransferVO", "vehicleCommonDetail", "approveProgressList"));
        r.post(TRANSFER + "transferAuth", RansomPrepareInstockTransferEndpoints::transferAuth);
    }

    // ---- applications

    private static Reply ransomApply(Request req) {
        JsonObject vo = req.json();
        for (String fee : RANSOM_FEES) {
            number(vo, fee);
            vo.addProperty(fee + "Old", Json.str(vo, fee));
        }
        require(vo, "ransomReason", "请输入申请赎回原因");
        requirePhotos(req, vo, "00210001", "请上传还款证明图片");
        requirePhotos(req, vo, "00210002", "请上传签署资料图片");
        vo.addProperty("totalFee", total(vo).toPlainString());
        return apply(req, RANSOM, vo);
    }

    private static Reply prepareApply(Request req) {
        JsonObject vo = req.json();
        require(vo, "prepareType", "请选择整备类型");
        number(vo, "totalFee");
        vo.addProperty("totalFeeOld", Json.str(vo, "totalFee"));
        requirePhotos(req, vo, "00190001", "请上传整备照片");
        requirePhotos(req, vo, "00190002", "请上传车辆损坏照片");
        return apply(req, PREPARE, vo);
    }

    private static Reply instockApply(Request req) {
        JsonObject vo = req.json();
        requirePhotos(req, vo, "00200001", "请上传车辆验收图片");
        return apply(req, INSTOCK, vo);
    }

    private static Reply transferApply(Request req) {
        JsonObject vo = req.json();
        requirePhotos(req, vo, "00230001", "请上传过户资料截图");
        require(vo, "archivesMailPlace", "请输入档案邮寄地址");
        require(vo, "vehiclePlace", "请输入车辆地址");
        return apply(req, TRANSFER_FLOW, vo);
    }

    /** A new application of the flow for the vehicle the form names, which moves to the flow's status. */
    private static Reply apply(Request req, Flow flow, JsonObject data) {
        String vehicleId = Json.str(data, "vehicleId");
        JsonObject vehicle = vehicle(req, vehicleId);
        for (JsonObject other : Workflow.forVehicle(req.store, vehicleId)) {
            if (flow.marker.equals(Json.str(other, "marker")) && Workflow.PENDING.equals(Json.str(other, "status"))) {
                throw new ApiException("该车辆已有审批中的" + flow.name);
            }
        }
        data.addProperty("previousStatus", Json.str(vehicle, "status"));
        JsonObject created = Workflow.create(req, flow.marker, flow.name, vehicleId, flow.steps, data);
        setStatus(req, vehicleId, flow.pendingStatus);
        return Reply.ok(String.valueOf(Json.lng(created, "id", 0)));
    }

    // ---- details

    /** Detail of an application: what was applied for, the vehicle, and the approval steps. */
    private static Reply detail(Request req, Flow flow, String idParam, String applyKey, String vehicleKey, String progressKey) {
        JsonObject app = application(req, flow, req.longParam(idParam, 0));
        String vehicleId = req.param("vehicleId");
        if (vehicleId != null && !vehicleId.equals(Json.str(app, "vehicleId"))) {
            throw new ApiException("申请与车辆不符");
        }
        JsonObject data = app.getAsJsonObject("data");
        data.addProperty(idParam, Json.lng(app, "id", 0));
        JsonObject d = new JsonObject();
        d.add(applyKey, data);
        d.add(vehicleKey, vehicleInfo(req, Json.str(app, "vehicleId")));
        d.add(progressKey, progress(req, app));
        return Reply.ok(d);
    }

    /** The preparation detail: the vehicle with the applied type and fees, and the steps. */
    private static Reply prepareDetail(Request req) {
        JsonObject app = application(req, PREPARE, req.longParam("prepareApplyId", 0));
        JsonObject info = vehicleInfo(req, Json.str(app, "vehicleId"));
        for (String key : new String[]{"prepareType", "totalFee", "totalFeeOld"}) {
            info.add(key, app.getAsJsonObject("data").get(key));
        }
        JsonObject d = new JsonObject();
        d.add("vehicleAfterSaleModelPrepareInfo", info);
        d.add("processDataList", progress(req, app));
        return Reply.ok(d);
    }

    /** The vehicle record with its customer and contract fields, as the app's package and detail beans read it. */
    static JsonObject vehicleInfo(Request req, String vehicleId) {
        JsonObject v = vehicle(req, vehicleId);
        v.addProperty("vehicleId", Json.lng(v, "id", 0));
        return v;
    }

    /**
     * The steps as the app's AuthProcessBean list: the submission, then each approval step;
     * status "1" done, "2" the current one (the caller may decide it if allowed), "0" not yet.
     */
    static JsonArray progress(Request req, JsonObject app) {
        boolean pending = Workflow.PENDING.equals(Json.str(app, "status"));
        int current = Json.integer(app, "step", 0) + 1;
        boolean mayApprove = mayApprove(req);
        JsonArray out = new JsonArray();
        JsonArray progress = app.getAsJsonArray("progress");
        for (int i = 0; i < progress.size(); i++) {
            JsonObject p = progress.get(i).getAsJsonObject();
            String state = Json.str(p, "status");
            boolean now = pending && i == current;
            JsonObject b = new JsonObject();
            b.addProperty("sort", i);
            b.addProperty("name", Json.str(p, "name"));
            b.addProperty("progressUniqueId", Json.str(app, "id") + "-" + i);
            b.addProperty("approvalProcessDefineId", String.valueOf(i));
            b.addProperty("status", now ? "2" : "WAITING".equals(state) ? "0" : "1");
            b.addProperty("isHasApprovalAuth", now && mayApprove ? "1" : "0");
            b.addProperty("authValueName", i == 0 ? "申请人" : "审批人");
            b.addProperty("approverName", Json.str(p, "handler"));
            b.addProperty("authValueUserName", Json.str(p, "handler"));
            long time = Json.lng(p, "time", 0);
            b.addProperty("approvalTime", time == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
            b.addProperty("message", Json.str(p, "opinion"));
            b.addProperty("handleType", i == 0 || "WAITING".equals(state) ? null : "DONE".equals(state) ? "0" : "2");
            out.add(b);
        }
        return out;
    }

    // ---- approvals

    private static Reply ransomAuth(Request req) {
        JsonObject vo = req.json();
        for (String fee : RANSOM_FEES) {
            number(vo, fee);
        }
        return auth(req, RANSOM, Json.lng(vo, "vehicleRansomId", 0), vo, data -> {
            for (String fee : RANSOM_FEES) {
                data.addProperty(fee, Json.str(vo, fee));
            }
            data.addProperty("totalFee", total(vo).toPlainString());
        });
    }

    private static Reply prepareAuth(Request req) {
        JsonObject vo = req.json();
        number(vo, "totalFee");
        return auth(req, PREPARE, Json.lng(vo, "prepareId", 0), vo, data -> data.addProperty("totalFee", Json.str(vo, "totalFee")));
    }

    private static Reply transferAuth(Request req) {
        JsonObject vo = req.json();
        long id = Json.lng(vo, "vehicleTransferId", 0);
        JsonObject app = application(req, TRANSFER_FLOW, id);
        boolean last = Json.integer(app, "step", 0) == TRANSFER_FLOW.steps.size() - 1;
        if (last && approves(vo)) {
            requirePhotos(req, app.getAsJsonObject("data"), "00230002", "请上传归档扫描件");
            require(vo, "transferDate", "请选择过户时间");
        }
        return auth(req, TRANSFER_FLOW, id, vo, last ? data -> data.add("transferDate", vo.get("transferDate")) : null);
    }

    /** Decides the current step of the application with what the approver changed applied to its data. */
    private static Reply auth(Request req, Flow flow, long id, JsonObject vo, java.util.function.Consumer<JsonObject> change) {
        if (!mayApprove(req)) {
            throw new ApiException("没有审批权限");
        }
        JsonObject app = application(req, flow, id);
        String expected = Json.str(app, "id") + "-" + (Json.integer(app, "step", 0) + 1);
        if (!expected.equals(Json.str(vo, "progressUniqueId"))) {
            throw new ApiException("审批步骤已变更，请刷新后重试");
        }
        if (change != null) {
            req.store.table(Workflow.TABLE).update(id, r -> change.accept(r.getAsJsonObject("data")));
        }
        JsonObject decided = Workflow.decide(req, id, approves(vo), Json.str(vo, "message"));
        String status = Json.str(decided, "status");
        if (Workflow.APPROVED.equals(status)) {
            setStatus(req, Json.str(decided, "vehicleId"), flow.approvedStatus);
        } else if (Workflow.REJECTED.equals(status)) {
            setStatus(req, Json.str(decided, "vehicleId"), Json.str(decided.getAsJsonObject("data"), "previousStatus"));
        }
        return Reply.ok();
    }

    private static boolean approves(JsonObject vo) {
        return "0".equals(Json.str(vo, "handleType"));
    }

    private static boolean mayApprove(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return false;
        }
        for (JsonElement r : LoginEndpoints.resourcesOf(req.store, user)) {
            if (APPROVER.equals(Json.str(r.getAsJsonObject(), "identifier"))) {
                return true;
            }
        }
        return false;
    }

    // ---- helpers

    private static JsonObject application(Request req, Flow flow, long id) {
        JsonObject app = Workflow.get(req.store, id);
        if (!flow.marker.equals(Json.str(app, "marker"))) {
            throw new ApiException("申请不存在");
        }
        return app;
    }

    private static JsonObject vehicle(Request req, String vehicleId) {
        long id;
        try {
            id = Long.parseLong(vehicleId == null ? "" : vehicleId.trim());
        } catch (NumberFormatException e) {
            throw new ApiException("车辆不存在");
        }
        JsonObject v = req.store.table("vehicles").get(id);
        if (v == null) {
            throw new ApiException("车辆不存在");
        }
        return v;
    }

    private static void setStatus(Request req, String vehicleId, String status) {
        req.store.table("vehicles").update(Long.parseLong(vehicleId), v -> v.addProperty("status", status));
    }

    private static void require(JsonObject vo, String field, String message) {
        String v = Json.str(vo, field);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiException(message);
        }
    }

    /** A fee the form must carry as a number (not below 0). */
    private static BigDecimal number(JsonObject vo, String field) {
        String v = Json.str(vo, field);
        try {
            BigDecimal d = new BigDecimal(v == null ? "" : v.trim());
            if (d.signum() >= 0) {
                return d;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiException("费用格式错误: " + field);
    }

    private static BigDecimal total(JsonObject vo) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String fee : RANSOM_FEES) {
            sum = sum.add(number(vo, fee));
        }
        return sum;
    }

    /** The vehicle (the form's vehicleId) must have at least one photo of this sub-type. */
    private static void requirePhotos(Request req, JsonObject vo, String subType, String message) {
        String vehicleId = Json.str(vo, "vehicleId");
        if (req.store.table(AnnexEndpoints.TABLE).first(a -> subType.equals(Json.str(a, "subType"))
                && vehicleId != null && vehicleId.equals(Json.str(a, "objectId"))) == null) {
            throw new ApiException(message);
        }
    }
}
