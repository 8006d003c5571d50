/*
 * Pairs a handleType string with an int vehicle id through plain accessors; nothing validates
 * either.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

public class VehicleInstockApplyVO {

    private String handleType;
    /**
     * Unset, the id reads 0, not null.
     */
    private int vehicleId;

    public String getHandleType() {
        return this.handleType;
    }

    public int getVehicleId() {
        return this.vehicleId;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }
}
