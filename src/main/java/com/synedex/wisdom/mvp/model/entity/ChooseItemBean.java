/*
 * Supplies the fixed choice lists for the dispose, preparation, recycle and return forms. Each
 * item pairs a display label with the id code that stands for it, and reverse lookups turn an id
 * back into its label. Every list or map method builds a new mutable collection on each call, so a
 * caller can change what it gets without affecting later calls. Recycle codes are single digits
 * ("0", "1") and return codes are two-digit strings ("00", "01"), so a code from one family does
 * not resolve in the other family's lookup.
 */
package com.synedex.wisdom.mvp.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 条目实体
 */
public class ChooseItemBean {

    /**
     * name is the label shown to the user and id is the code behind it; the constructor stores
     * both as given, null included.
     */
    private String name;
    private String id;

    public ChooseItemBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    // 车辆处置方式
    public static List<ChooseItemBean> getDisposeTypeList() {
        // Dispose types have ids "0" and "1" and no reverse lookup here.
        List<ChooseItemBean> disposeTypeList = new ArrayList<>();
        disposeTypeList.add(new ChooseItemBean("车辆处置","0"));
        disposeTypeList.add(new ChooseItemBean("入库销售","1"));
        return disposeTypeList;
    }


    // 整备类型
    public static List<ChooseItemBean> getPrepareType() {
        // Ids run "1" to "4" in display order. getPrepareTypeMap holds the same pairs keyed by id,
        // so the two must change together.
        List<ChooseItemBean> disposeTypeList = new ArrayList<>();
        disposeTypeList.add(new ChooseItemBean("收车整备", "1"));
        disposeTypeList.add(new ChooseItemBean("退车整备", "2"));
        disposeTypeList.add(new ChooseItemBean("新车整备", "3"));
        disposeTypeList.add(new ChooseItemBean("临时整备", "4"));
        return disposeTypeList;
    }

    // 整备类型 map
    public static Map<String, String> getPrepareTypeMap() {
        // A HashMap keeps no key order, so use getPrepareType where the display order matters.
        Map<String, String> prepareType = new HashMap<>();
        prepareType.put("1", "收车整备");
        prepareType.put("2", "退车整备");
        prepareType.put("3", "新车整备");
        prepareType.put("4", "临时整备");
        return prepareType;
    }


    // 回收/退车类型 回收钥匙
    public static List<ChooseItemBean> getRecycleKeyList() {
        List<ChooseItemBean> reasonList = new ArrayList<>();
        reasonList.add(new ChooseItemBean("已接收", "1"));
        reasonList.add(new ChooseItemBean("未接收", "0"));
        return reasonList;
    }

    /**
     * An empty or null id gives "", a known id gives its label, and any other id gives null; for
     * example "1" gives 已接收 and "2" gives null.
     */
    public static String getRecycleKeyById(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        switch (id) {
            case "1":
                return "已接收";
            case "0":
                return "未接收";
        }
        return null;
    }

    // 回收/退车类型 回收驾驶证
    public static List<ChooseItemBean> getRecycleDriveLiscenseList() {
        List<ChooseItemBean> reasonList = new ArrayList<>();
        reasonList.add(new ChooseItemBean("已接收", "1"));
        reasonList.add(new ChooseItemBean("未接收", "0"));
        return reasonList;
    }
    /**
     * Unlike getRecycleDriver, this method has no empty check, so id must be non-null, because a
     * switch on a null String throws NullPointerException. An empty string falls through and
     * returns null.
     */
    public static String getRecycleDriveLicenseById(String id) {
        switch (id) {
            case "1":
                return "已接收";
            case "0":
                return "未接收";
        }
        return null;
    }

    /**
     * Same mapping as getRecycleDriveLicenseById, but an empty or null id returns "" before the
     * switch is reached.
     */
    public static String getRecycleDriver(String id) {
        if (TextUtils.isEmpty(id)){
            return "";
        }
        switch (id) {
            case "1":
                return "已接收";
            case "0":
                return "未接收";
        }
        return null;
    }

    // 回收/退车回收证件
    public static List<ChooseItemBean> getRecyclePersonalStaffList() {
        List<ChooseItemBean> statusList = new ArrayList<>();
        statusList.add(new ChooseItemBean("已移交", "1"));
        statusList.add(new ChooseItemBean("未处理", "0"));
        return statusList;
    }

    /**
     * There is no empty check here either: a null id throws NullPointerException, and "" or an
     * unknown code returns null.
     */
    public static String getRecyclePersonalStaffById(String id) {
        switch (id) {
            case "1":
                return "已移交";
            case "0":
                return "未处理";
        }
        return null;
    }

    // 车辆状态
    public static List<ChooseItemBean> getRecycleVehicleStatusList() {
        List<ChooseItemBean> statusList = new ArrayList<>();
        statusList.add(new ChooseItemBean("良好", "0"));
        statusList.add(new ChooseItemBean("差", "1"));
        statusList.add(new ChooseItemBean("其它", "2"));
        return statusList;
    }
    // 通过id获取车辆状态
    public static String getRecycleVehicleStatusById(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        switch (id) {
            case "0":
                return "良好";
            case "1":
                return "差";
            case "2":
                return "其它";
        }
        return null;
    }

    // 收车原因
    public static List<ChooseItemBean> getRecycleReasonList() {
        // Ids "0" to "6" follow list order, so an item's position in the list equals the numeric
        // value of its id.
        List<ChooseItemBean> reason = new ArrayList<>();
        reason.add(new ChooseItemBean("违章", "0"));
        reason.add(new ChooseItemBean("未续保", "1"));
        reason.add(new ChooseItemBean("逾期", "2"));
        reason.add(new ChooseItemBean("GPS异常", "3"));
        reason.add(new ChooseItemBean("车辆抵押，质押，专卖等", "4"));
        reason.add(new ChooseItemBean("分公司申请收车", "5"));
        reason.add(new ChooseItemBean("其它", "6"));
        return reason;
    }
    // 通过id获取收车原因
    public static String getRecycleReasonById(String id) {
        // There is no empty guard: a null id throws NullPointerException, and any id outside "0"
        // to "6" returns null.
        switch (id) {
            case "0":
                return "违章";
            case "1":
                return "未续保";
            case "2":
                return "逾期";
            case "3":
                return "GPS异常";
            case "4":
                return "车辆抵押，质押，专卖等";
            case "5":
                return "分公司申请收车";
            case "6":
                return "其它";
        }
        return null;
    }

    // 退车类型 退车钥匙
    public static List<ChooseItemBean> getReturnKeyList() {
        List<ChooseItemBean> disposeTypeList = new ArrayList<>();
        disposeTypeList.add(new ChooseItemBean("已接收", "00"));
        disposeTypeList.add(new ChooseItemBean("未接收", "01"));
        return disposeTypeList;
    }

    /**
     * This is the only lookup here that returns "" rather than null for an unknown code; for
     * example "02" gives "".
     */
    public static String getReturnKey(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        switch (id) {
            case "00":
                return "已接收";
            case "01":
                return "未接收";
        }
        return "";
    }

    // 退车类型 退车驾驶证
    public static List<ChooseItemBean> getReturnDriveLiscenseList() {
        // These codes run opposite to getReturnKeyList: here "01" means 已接收 and "00" means 未接收,
        // and getReturnDriver decodes them the same way.
        List<ChooseItemBean> disposeTypeList = new ArrayList<>();
        disposeTypeList.add(new ChooseItemBean("已接收", "01"));
        disposeTypeList.add(new ChooseItemBean("未接收", "00"));
        return disposeTypeList;
    }
    public static String getReturnDriver(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        switch (id) {
            case "01":
                return "已接收";
            case "00":
                return "未接收";
        }
        return null;
    }

    // 退车回收证件
    public static List<ChooseItemBean> getReturnPersonalStaffList() {
        List<ChooseItemBean> statusList = new ArrayList<>();
        // Uses the same order as the driver's licence list: "01" means handed over and "00" means
        // not handled.
        statusList.add(new ChooseItemBean("已移交", "01"));
        statusList.add(new ChooseItemBean("未处理", "00"));
        return statusList;
    }
    public static String getReturnPersonalStaffById(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        switch (id) {
            case "01":
                return "已移交";
            case "00":
                return "未处理";
        }
        return null;
    }

    // 车辆状态
    public static List<ChooseItemBean> getReturnVehicleStatusList() {
        List<ChooseItemBean> statusList = new ArrayList<>();
        statusList.add(new ChooseItemBean("良好", "00"));
        statusList.add(new ChooseItemBean("差", "01"));
        statusList.add(new ChooseItemBean("其它", "02"));
        return statusList;
    }
    // 通过id获取车辆状态
    public static String getReturnVehicleState(String id) {
        // Maps "00", "01" and "02" to 良好, 差 and 其它, matching getReturnVehicleStatusList; a
        // recycle-family code such as "1" gives null.
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        switch (id) {
            case "00":
                return "良好";
            case "01":
                return "差";
            case "02":
                return "其它";
        }
        return null;
    }

    // 退车原因
    public static List<ChooseItemBean> getReturnReasonList() {
        List<ChooseItemBean> reason = new ArrayList<>();
        reason.add(new ChooseItemBean("客户主动退车", "00"));
        reason.add(new ChooseItemBean("客户弃车", "01"));
        return reason;
    }

    public static String getReturnReason(String id) {
        // "00" gives 客户主动退车 and "01" gives 客户弃车; an empty or null id gives "", and anything else
        // gives null.
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        switch (id) {
            case "00":
                return "客户主动退车";
            case "01":
                return "客户弃车";
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
