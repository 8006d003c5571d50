/*
 * Mutable envelope for an attachment list reply, holding a status code, a message and a list of
 * VehicleAttachDataBean items. getData returns the stored list reference itself, not a copy, and
 * gives null when data was never set.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

/**
 * 附件列表 (the reply of bizAnnex/getAllAnnexByTypeOrSubType; not wrapped in BaseResponse,
 * it carries the same envelope fields itself: code 0 = success)
 */
public class VehicleAttachBean {
    private int code;
    private String msg;
    private List<VehicleAttachDataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<VehicleAttachDataBean> getData() {
        return data;
    }

    public void setData(List<VehicleAttachDataBean> data) {
        this.data = data;
    }
}
