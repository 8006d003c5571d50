/*
 * Keeps two fixed tables of label and code pairs, one for vehicle statuses and one for vehicle
 * sources, both built once in a static block. Lookups from code to label scan these tables in
 * order. A separate method maps a source code to a background drawable by direct comparison and
 * falls back to a default. The getters hand out the static lists themselves, so changes to them or
 * to their entries alter every later lookup.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synedex.wisdom.R;

import java.util.ArrayList;
import java.util.List;

public class TagFilter {
    /**
     * Type values are only tags stored in each entry; the lookups below pick a table directly and
     * never read type.
     */
    public static final int TAG_STATUS = 1;//车辆状态
    public static final int TAG_SOURCE = 2;//车辆来源
    public static final int TAG_BUY_TIME = 3;//采购时间
    public static final int TAG_ENTRY_TIME = 4;//进场时间
    public static final int TAG_REGISTER_TIME = 5;//初登日期
    public static final int TAG_PARK_TIME = 6;//停驶时长

    private static List<TagFilter> vehicleStatusFilterList = new ArrayList<>();
    /**
     * Assigned inside the static block rather than at declaration. Static initializers run in text
     * order, so both lists are filled before any static method runs.
     */
    private static List<TagFilter> vehicleSourceFilterList;


    static {
        vehicleStatusFilterList.add(new TagFilter("可租", "09000001", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("预定", "09000002", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("已租", "09000003", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("上牌中", "09000004", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("调配中", "09000005", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("临时调配中", "09000006", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("收车中", "09000007", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("已收车", "09000008", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("未收回", "09000009", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("退车中", "09000010", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("已退车", "09000011", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("过户中", "09000012", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("已过户", "09000013", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("整备中", "09000014", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("赎车中", "09000015", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("入库中", "09000016", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("转让处理中", "09000017", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("待验收", "09000018", TAG_STATUS));
        vehicleStatusFilterList.add(new TagFilter("验收中", "09000019", TAG_STATUS));


        vehicleSourceFilterList = new ArrayList<>();
        vehicleSourceFilterList.add(new TagFilter("总部采集", "09010003", TAG_SOURCE));
        vehicleSourceFilterList.add(new TagFilter("零采车", "09010002", TAG_SOURCE));
        vehicleSourceFilterList.add(new TagFilter("回收车", "09010001", TAG_SOURCE));

    }

    private String key;
    private String value;
    private int type;

    public TagFilter(String key, String value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * Null becomes an empty string so that equals cannot throw. Any code other than the two
     * matched gets the last drawable, including empty, unknown and "09010003".
     */
    public static int getPurchaseTypeBgByCode(@Nullable String code) {
        if (code == null) {
            code = "";
        }
        if (code.equals("09010002")) {//零采车
            return R.drawable.vehicle_item_tag_lingcai_bg;
        } else if (code.equals("09010001")) {//回收车
            return R.drawable.vehicle_item_tag_huishou_bg;
        } else {//总部采集车
            return R.drawable.vehicle_item_tag_zongbu_bg;
        }
    }


    @Nullable
    public static String getPurchaseTypeNameByCode(@Nullable String code) {
        // TextUtils.isEmpty is true for both null and "", so either input returns null before the
        // scan.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // The first entry whose value equals the code wins; for example, "09010001" reaches the
        // third entry and returns its key.
        for (int i = 0; i < vehicleSourceFilterList.size(); i++) {
            TagFilter tagFilter = vehicleSourceFilterList.get(i);
            if (tagFilter.getValue().equals(code)) {
                return tagFilter.getKey();
            }
        }
        return null;

    }


    /**
     * Returns the static list object itself, not a copy, so adding or removing entries changes
     * later name lookups.
     */
    public static List<TagFilter> getVehicleSourceFilterList() {
        return vehicleSourceFilterList;
    }

    public static List<TagFilter> getVehicleStatusFilterList() {
        return vehicleStatusFilterList;
    }

    @Nullable
    public static String getVehicleStatusNameByCode(@Nullable String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // Scans the status table in insertion order; an unknown code such as "09000020" falls
        // through to null.
        for (int i = 0; i < vehicleStatusFilterList.size(); i++) {
            TagFilter tagFilter = vehicleStatusFilterList.get(i);
            if (tagFilter.getValue().equals(code)) {
                return tagFilter.getKey();
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * These setters change entries held in the shared tables, which shifts what the lookups match
     * and return.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
