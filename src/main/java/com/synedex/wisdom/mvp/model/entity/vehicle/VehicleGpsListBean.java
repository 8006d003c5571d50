/*
 * Wraps a list of VehicleGpsPageVO rows in records, which stays null until setRecords runs.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class VehicleGpsListBean {
    private List<VehicleGpsPageVO> records;

    public List<VehicleGpsPageVO> getRecords() {
        return records;
    }

    public void setRecords(List<VehicleGpsPageVO> records) {
        this.records = records;
    }
}
