/*
 * Holds the data for creating one preparation apply: a vehicle id, a preparation type and a total
 * fee. totalFee is a String, so its number format is left to whoever sets it.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 整备申请记录  用于整备创建
 */

public class PrepareApplyVO {

    /**
     * vehicleId : 车辆id
     * prepareType : 整备类型
     * totalFee : 总费用
     */

    private int    vehicleId;
    private String prepareType;
    private String totalFee;

    public String getPrepareType() {
        return prepareType;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setPrepareType(String prepareType) {
        this.prepareType = prepareType;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }
}
