/*
 * Stores a prepare request's type, total fee and vehicle id as plain serializable data, with no
 * checks.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;

public class VehiclePrepareApplyVO implements Serializable{

    private static final long serialVersionUID = 1L;
    private String prepareType;
    /**
     * Fee is text; parse it before any arithmetic.
     */
    private String totalFee;
    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    private Long vehicleId;

    public String getPrepareType() {
        return this.prepareType;
    }

    public String getTotalFee() {
        return this.totalFee;
    }

    public Long getVehicleId() {
        return this.vehicleId;
    }

    public void setPrepareType(String prepareType) {
        this.prepareType = prepareType;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

}
