// Part of the stand-in for the app's backend (stubs/backend): the vehicle catalogue (brands, series, car models) and suppliers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Tables "brands" {vehicleBrandName, beginEnlishName}, "series" {vehicleBrandId, vehicleSeriesName},
 * "models" {vehicleBrandId, vehicleSeriesId, vehicleModelName, madeYear, vol, gearbox, ...} and
 * "suppliers" {type, name, registrationNo, legalPerson, contacter, tel, bankName, branchName,
 * bankAcc, ...}. Replies carry the ids under the names the app reads (vehicleBrandId,
 * vehicleSeriesId, vehicleModelId, supplierId) and the joined brand and series names.
 * Suppliers list newest first. Catalogue lists page from 1 (the app asks for page 1, then 2 ...). The supplier list's
 * "current" is a page index from 0: the app's supplier pagers ask for 0 first and 1 for the
 * second page, like its stock lists.
 */
public final class CatalogueSuppliersEndpoints implements Area {
    static final String BRANDS = "brands";
    static final String SERIES = "series";
    static final String MODELS = "models";
    static final String SUPPLIERS = "suppliers";
    private static final String V = "/api/wisdom/vehicle/";

    @Override
    public void register(Routes r) {
        r.post(V + "brand/selectByPage", CatalogueSuppliersEndpoints::brandPage);
        r.post(V + "brand/selectBrandInfoByPromotion", req -> Reply.ok(brands(req.store, b -> true)));
        r.post(V + "brand/insert", req -> saveBrand(req, true));
        r.post(V + "brand/updateById", req -> saveBrand(req, false));
        r.post(V + "series/selectByPage", CatalogueSuppliersEndpoints::seriesPage);
        r.post(V + "series/insert", req -> saveSeries(req, true));
        r.post(V + "series/updateById", req -> saveSeries(req, false));
        r.post(V + "model/selectByPage", CatalogueSuppliersEndpoints::modelPage);
        r.post(V + "model/insert", req -> saveModel(req, true));
        r.post(V + "model/updateById", req -> saveModel(req, false));
        r.post(V + "supplier/selectByPage", CatalogueSuppliersEndpoints::supplierPage);
        r.get(V + "supplier/selectById", CatalogueSuppliersEndpoints::supplierById);
        r.post(V + "supplier/insert", req -> saveSupplier(req, true));
        r.post(V + "supplier/updateById", req -> saveSupplier(req, false));
    }

    // ---- brands

    private static Reply brandPage(Request req) {
        String name = text(req.json(), "vehicleBrandName");
        return Reply.ok(Page.of(brands(req.store, b -> contains(b, "vehicleBrandName", name)), req));
    }

    /** Brands in the order of their initial letter (the app's list puts a letter header where it changes). */
    private static List<JsonObject> brands(Store store, Predicate<JsonObject> test) {
        List<JsonObject> found = store.table(BRANDS).find(test);
        found.sort(Comparator.comparing(b -> text(b, "beginEnlishName")));
        for (JsonObject b : found) {
            b.addProperty("vehicleBrandId", Json.lng(b, "id", 0));
        }
        return found;
    }

    private static Reply saveBrand(Request req, boolean insert) {
        permit(req, insert ? "vehicle:brand:insert" : "vehicle:brand:updateById");
        JsonObject in = req.json();
        String name = required(in, "vehicleBrandName", "请输入品牌名称");
        JsonObject brand = new JsonObject();
        brand.addProperty("vehicleBrandName", name);
        brand.addProperty("beginEnlishName", required(in, "beginEnlishName", "请输入品牌首字母"));
        Table t = req.store.table(BRANDS);
        long id = insert ? 0 : existing(t, in, "vehicleBrandId", "品牌不存在");
        if (t.first(b -> name.equals(Json.str(b, "vehicleBrandName")) && Json.lng(b, "id", 0) != id) != null) {
            throw new ApiException("品牌名称已存在");
        }
        return saved(t, id, brand);
    }

    // ---- series

    private static Reply seriesPage(Request req) {
        JsonObject in = req.json();
        long brandId = Json.lng(in, "vehicleBrandId", 0);
        String name = text(in, "vehicleSeriesName");
        String keyword = text(in, "objectParam");
        List<JsonObject> found = series(req.store, s -> (brandId <= 0 || brandId == Json.lng(s, "vehicleBrandId", 0))
                && contains(s, "vehicleSeriesName", name)
                && (contains(s, "vehicleSeriesName", keyword) || contains(s, "vehicleBrandName", keyword)));
        return Reply.ok(Page.of(found, req));
    }

    /** Series with their brand's name, grouped by brand (the app's list heads each brand's run). */
    private static List<JsonObject> series(Store store, Predicate<JsonObject> test) {
        List<JsonObject> all = store.table(SERIES).all();
        for (JsonObject s : all) {
            s.addProperty("vehicleSeriesId", Json.lng(s, "id", 0));
            JsonObject brand = store.table(BRANDS).get(Json.lng(s, "vehicleBrandId", 0));
            s.addProperty("vehicleBrandName", brand == null ? "" : Json.str(brand, "vehicleBrandName"));
            s.addProperty("brandInitial", brand == null ? "" : text(brand, "beginEnlishName"));
        }
        all.removeIf(test.negate());
        all.sort(Comparator.<JsonObject, String>comparing(s -> Json.str(s, "brandInitial"))
                .thenComparingLong(s -> Json.lng(s, "vehicleBrandId", 0)));
        return all;
    }

    /** Insert comes as form fields (vehicleBrandId, vehicleSeriesName), update as JSON with vehicleSeriesId. */
    private static Reply saveSeries(Request req, boolean insert) {
        permit(req, insert ? "vehicle:series:insert" : "vehicle:series:updateById");
        long brandId = req.longParam("vehicleBrandId", 0);
        String name = req.param("vehicleSeriesName");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiException("请输入车系名称");
        }
        if (req.store.table(BRANDS).get(brandId) == null) {
            throw new ApiException("请选择品牌");
        }
        Table t = req.store.table(SERIES);
        long id = insert ? 0 : existing(t, req.json(), "vehicleSeriesId", "车系不存在");
        JsonObject series = new JsonObject();
        series.addProperty("vehicleBrandId", brandId);
        series.addProperty("vehicleSeriesName", name.trim());
        return saved(t, id, series);
    }

    // ---- car models

    private static Reply modelPage(Request req) {
        JsonObject in = req.json();
        String keyword = text(in, "objectParam");
        List<JsonObject> all = req.store.table(MODELS).all();
        for (JsonObject m : all) {
            m.addProperty("vehicleModelId", Json.lng(m, "id", 0));
            JsonObject brand = req.store.table(BRANDS).get(Json.lng(m, "vehicleBrandId", 0));
            JsonObject series = req.store.table(SERIES).get(Json.lng(m, "vehicleSeriesId", 0));
            m.addProperty("vehicleBrandName", brand == null ? "" : Json.str(brand, "vehicleBrandName"));
            m.addProperty("vehicleSeriesName", series == null ? "" : Json.str(series, "vehicleSeriesName"));
        }
        all.removeIf(m -> !(contains(m, "vehicleModelName", keyword) || contains(m, "vehicleBrandName", keyword)
                || contains(m, "vehicleSeriesName", keyword)));
        return Reply.ok(Page.of(all, req));
    }

    private static final String[] MODEL_FIELDS = {"vehicleBrandId", "vehicleSeriesId", "vehicleModelName", "madeYear",
            "vol", "gearbox", "vehicleVersion", "vehicleType", "vehicleLevel", "seatCount", "oilType",
            "maintenanCycle", "remark"};

    private static Reply saveModel(Request req, boolean insert) {
        permit(req, insert ? "vehicle:model:insert" : "vehicle:model:updateById");
        JsonObject in = req.json();
        required(in, "vehicleModelName", "请输入车型名称");
        JsonObject series = req.store.table(SERIES).get(Json.lng(in, "vehicleSeriesId", 0));
        if (series == null || Json.lng(series, "vehicleBrandId", -1) != Json.lng(in, "vehicleBrandId", 0)) {
            throw new ApiException("请选择品牌和该品牌下的车系");
        }
        Table t = req.store.table(MODELS);
        long id = insert ? 0 : existing(t, in, "vehicleModelId", "车型不存在");
        JsonObject model = new JsonObject();
        for (String f : MODEL_FIELDS) {
            JsonElement v = in.get(f);
            if (v != null && !v.isJsonNull()) {
                model.add(f, v);
            }
        }
        return saved(t, id, model);
    }

    // ---- suppliers

    private static Reply supplierPage(Request req) {
        JsonObject in = req.json();
        String name = text(in, "objectParam");
        List<JsonObject> found = req.store.table(SUPPLIERS).find(s -> contains(s, "name", name));
        found.sort(Comparator.comparingLong((JsonObject s) -> Json.lng(s, "id", 0)).reversed());
        found.forEach(CatalogueSuppliersEndpoints::withSupplierId);
        return Reply.ok(Page.of(found, req.intParam("current", 0) + 1, req.intParam("size", Page.DEFAULT_SIZE)));
    }

    private static Reply supplierById(Request req) {
        JsonObject s = req.store.table(SUPPLIERS).get(req.longParam("supplierId", 0));
        return s == null ? Reply.fail("供应商不存在") : Reply.ok(withSupplierId(s));
    }

    private static final String[] SUPPLIER_REQUIRED = {"type", "registrationNo", "name", "legalPerson", "tel",
            "bankName", "branchName", "bankAcc"};

    private static Reply saveSupplier(Request req, boolean insert) {
        JsonObject in = req.json();
        for (String f : SUPPLIER_REQUIRED) {
            required(in, f, "缺少供应商信息: " + f);
        }
        Table t = req.store.table(SUPPLIERS);
        long id = insert ? 0 : existing(t, in, "supplierId", "供应商不存在");
        JsonObject supplier = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : in.entrySet()) {
            // like updateById on the real server, a null member leaves the stored value alone
            if (!e.getValue().isJsonNull() && !e.getKey().equals("supplierId") && !e.getKey().equals("id")) {
                supplier.add(e.getKey(), e.getValue());
            }
        }
        return saved(t, id, supplier);
    }

    private static JsonObject withSupplierId(JsonObject s) {
        s.addProperty("supplierId", String.valueOf(Json.lng(s, "id", 0)));
        return s;
    }

    // ---- helpers

    /** Inserts the record (id 0) or merges it into the stored one; answers the id as text. */
    private static Reply saved(Table t, long id, JsonObject record) {
        JsonObject stored = id == 0 ? t.insert(record) : t.merge(id, record);
        return Reply.ok(String.valueOf(Json.lng(stored, "id", 0)));
    }

    private static long existing(Table t, JsonObject in, String idField, String missing) {
        long id = Json.lng(in, idField, 0);
        if (id <= 0 || t.get(id) == null) {
            throw new ApiException(missing);
        }
        return id;
    }

    private static void permit(Request req, String identifier) {
        JsonObject user = req.user();
        if (user == null || !LoginEndpoints.hasPermission(req.store, user, identifier)) {
            throw new ApiException("没有操作权限");
        }
    }

    private static String required(JsonObject in, String field, String message) {
        String v = text(in, field);
        if (v.isEmpty()) {
            throw new ApiException(message);
        }
        return v;
    }

    private static String text(JsonObject o, String field) {
        String v = Json.str(o, field);
        return v == null ? "" : v.trim();
    }

    /** Whether the field contains the keyword (ignoring case); an empty keyword matches all. */
    private static boolean contains(JsonObject o, String field, String keyword) {
        return keyword == null || keyword.isEmpty() || text(o, field).toLowerCase().contains(keyword.toLowerCase());
    }
}
