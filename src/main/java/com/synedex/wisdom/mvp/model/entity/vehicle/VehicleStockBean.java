/*
 * Wraps a returned list of in-stock vehicles as one records list, which is null until set.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

/**
 * 在库车辆 返回 vo（车辆列表）
 */

public class VehicleStockBean {

    private List<VehicleStockDataBean> records;

    public List<VehicleStockDataBean> getRecords() {
        return records;
    }

    public void setRecords(List<VehicleStockDataBean> records) {
        this.records = records;
    }
}
