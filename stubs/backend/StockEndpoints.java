// Part of the stand-in for the app's backend (stubs/backend): vehicle stock list and search (VehicleDataApi).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * POST /api/wisdom/vehicle/after/sale/selectPage: the "vehicles" table filtered by the JSON body
 * the app sends (SearchZthVehicleVO: status, purchaseType, objectParam matching plate or frame
 * number, first-licence / buy / stock-in date ranges, parking-day range, buyDateSort "1" up or "0"
 * down). Every screen that calls it (stock list, stock search, after-sale search) counts pages
 * from 0, so "current" 0 is the first page here.
 */
public final class StockEndpoints implements Area {
    static final String VEHICLES = "vehicles";

    @Override
    public void register(Routes r) {
        r.post("/api/wisdom/vehicle/after/sale/selectPage", StockEndpoints::selectPage);
        r.get("/api/wisdom/vehicle/centre/getVehicleDatail", StockEndpoints::detail);
        r.post("/api/wisdom/vehicle/centre/updateVehicleDatail", StockEndpoints::update);
        r.get("/api/wisdom/auth/organization/selectCompanyAndChannel", StockEndpoints::places);
    }

    /** The fields the edit screen may change; the others (plate, frame, status ...) stay. */
    static final String[] EDITABLE = {"color", "buyDate", "annualVerificationExpd", "mileageGps", "vehiclePrice",
            "purchaseTax", "transportationFee", "compulsoryInsrFee", "commercialInsrFee", "licenseFee", "otherFee",
            "assessPrice", "totalFee"};
    static final String[] DATES = {"buyDate", "annualVerificationExpd"};
    static final String PLACES = "placeOrgs";

    static Reply detail(Request req) {
        JsonObject v = req.store.table(VEHICLES).get(req.longParam("vehicleId", 0));
        if (v == null) {
            throw new ApiException("车辆不存在");
        }
        return Reply.ok(row(v));
    }

    /**
     * Saves the edit screen's VehicleDataBean onto the stored vehicle. The location comes as its
     * name only (placeOrgName), so the place is looked up by name; dates are stored as yyyy-MM-dd.
     */
    static Reply update(Request req) {
        JsonObject body = req.json();
        long id = Json.lng(body, "vehicleId", 0);
        if (req.store.table(VEHICLES).get(id) == null) {
            throw new ApiException("车辆不存在");
        }
        if (blankToNull(Json.str(body, "color")) == null || blankToNull(Json.str(body, "buyDate")) == null) {
            throw new ApiException("车辆颜色和购买时间不能为空");
        }
        JsonObject patch = new JsonObject();
        for (String f : EDITABLE) {
            if (body.has(f) && !body.get(f).isJsonNull()) {
                patch.addProperty(f, Json.str(body, f).trim());
            }
        }
        for (String f : DATES) {
            if (patch.has(f) && !Json.str(patch, f).isEmpty()) {
                String key = dateKey(Json.str(patch, f));
                if (!key.matches("\\d{8}")) {
                    throw new ApiException("日期格式错误: " + Json.str(patch, f));
                }
                patch.addProperty(f, key.substring(0, 4) + "-" + key.substring(4, 6) + "-" + key.substring(6));
            }
        }
        String placeName = blankToNull(Json.str(body, "placeOrgName"));
        if (placeName != null) {
            JsonObject place = req.store.table(PLACES).firstWhere("orgAbbrName", placeName);
            if (place == null) {
                throw new ApiException("车辆所在地不存在: " + placeName);
            }
            patch.addProperty("placeOrgId", Json.lng(place, "id", 0));
            patch.addProperty("placeOrgCode", Json.str(place, "orgCode"));
            patch.addProperty("placeOrgName", placeName);
        }
        req.store.table(VEHICLES).merge(id, patch);
        return Reply.ok("");
    }

    /** Companies and channels a vehicle can be placed at: enable flag, name containing orgName. */
    static Reply places(Request req) {
        String enable = blankToNull(req.param("enable"));
        String name = blankToNull(req.param("orgName"));
        List<JsonObject> found = req.store.table(PLACES).find(p ->
                (enable == null || enable.equals(Json.str(p, "enable")))
                        && (name == null || Json.str(p, "orgAbbrName").contains(name)));
        return Reply.ok(found);
    }

    static Reply selectPage(Request req) {
        JsonObject q = req.json();
        String status = blankToNull(Json.str(q, "status"));
        String purchaseType = blankToNull(Json.str(q, "purchaseType"));
        String keyword = blankToNull(Json.str(q, "objectParam"));
        List<JsonObject> found = req.store.table(VEHICLES).find(v ->
                (status == null || status.equals(Json.str(v, "status")))
                        && (purchaseType == null || purchaseType.equals(Json.str(v, "purchaseType")))
                        && (keyword == null || contains(v, "plateNo", keyword) || contains(v, "frameNo", keyword))
                        && inDates(v, "firstLicenseDate", q, "firstLicenseDateStartDate", "firstLicenseDateEndDate")
                        && inDates(v, "buyDate", q, "buyDateStart", "buyDateEnd")
                        && inDates(v, "instockDate", q, "instockDateStartDate", "instockDateEndDate")
                        && inDays(v, q));
        String sort = Json.str(q, "buyDateSort");
        if ("1".equals(sort) || "0".equals(sort)) {
            Comparator<JsonObject> byBuyDate = Comparator.comparing(v -> dateKey(Json.str(v, "buyDate")));
            found.sort("1".equals(sort) ? byBuyDate : byBuyDate.reversed());
        }
        int current = Json.integer(q, "current", 0) + 1;
        return Reply.ok(Page.of(found, current, Json.integer(q, "size", Page.DEFAULT_SIZE)).map(StockEndpoints::row));
    }

    /** A vehicle as the app's VehicleStockDataBean / VehicleDataBean read it (vehicleId = id). */
    static JsonObject row(JsonObject v) {
        v.addProperty("vehicleId", Json.lng(v, "id", 0));
        return v;
    }

    static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static boolean contains(JsonObject v, String field, String keyword) {
        String s = Json.str(v, field);
        return s != null && s.toUpperCase().contains(keyword.toUpperCase());
    }

    private static boolean inDates(JsonObject v, String field, JsonObject q, String from, String to) {
        String start = blankToNull(Json.str(q, from));
        String end = blankToNull(Json.str(q, to));
        if (start == null && end == null) {
            return true;
        }
        String value = blankToNull(Json.str(v, field));
        if (value == null) {
            return false;
        }
        String key = dateKey(value);
        return (start == null || key.compareTo(dateKey(start)) >= 0) && (end == null || key.compareTo(dateKey(end)) <= 0);
    }

    private static boolean inDays(JsonObject v, JsonObject q) {
        String start = blankToNull(Json.str(q, "parkingDaysStart"));
        String end = blankToNull(Json.str(q, "parkingDaysEnd"));
        if (start == null && end == null) {
            return true;
        }
        long days = Json.lng(v, "parkingDays", -1);
        try {
            return days >= 0 && (start == null || days >= Long.parseLong(start)) && (end == null || days <= Long.parseLong(end));
        } catch (NumberFormatException e) {
            throw new ApiException("停放天数格式错误");
        }
    }

    /**
     * A date ("2021-3-5", "2021-03-05", "2021/03/05 10:00") as comparable text "20210305"; the
     * app's date dialogs send months and days without a leading zero.
     */
    static String dateKey(String date) {
        if (date == null) {
            return "";
        }
        String[] parts = date.trim().split("[-/. :T]+");
        if (parts.length < 3) {
            return date.trim();
        }
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String p = parts[i];
            out.add(i == 0 ? p : (p.length() < 2 ? "0" + p : p));
        }
        return String.join("", out);
    }
}
