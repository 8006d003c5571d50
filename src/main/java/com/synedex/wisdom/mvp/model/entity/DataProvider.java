/*
 * Turns status and type codes into Chinese display labels, and returns "" for any code it does not
 * recognize.
 */
package com.synedex.wisdom.mvp.model.entity;

import android.text.TextUtils;

/**
 * 通过id转化为对应的名字数据
 */
public class DataProvider {

    // 审核状态 0:待审核，1 待确认，2 已完成，3审核拒绝
    public static String getBusinessStatus(String status) {
        // Unlike the other two methods, this one has no empty check, so status must be non-null or
        // the switch throws NullPointerException; an empty string returns "".
        switch (status) {
            case "0":
                return "待审核";
            case "1":
                return "待确认";
            case "2":
                return "已完成";
            case "3":
                return "审核拒绝";
        }
        return "";
    }

    public static String getDeviceStatus(String status) {
        // Codes "0", "1" and "2" map to 正常, 异常 and 无设备.
        if (TextUtils.isEmpty(status)) return "";
        switch (status) {
            case "0":
                return "正常";
            case "1":
                return "异常";
            case "2":
                return "无设备";
        }
        return "";
    }

    // 类型 0-安装，1-检修，2-拆机
    public static String getGpsApplyType(String type) {
        if(TextUtils.isEmpty(type)){
            return "";
        }
        switch (type) {
            case "0":
                return "安装";
            case "1":
                return "检修";
            case "2":
                return "拆机";
        }
        return "";
    }
}
