/*
 * Holds one vehicle level as an id and display name pair and exposes them through the
 * DialogChooseItem methods. getIdentityId returns the id and getItemName returns the name.
 */
package com.synedex.wisdom.mvp.model.entity;

public class VehicleLevelBean implements DialogChooseItem {
    String vehicleLevelId;
    String vehicleLevelName;

    /**
     * Takes the name first and the id second, the reverse of the field order; swapping the
     * arguments would make the choice item show the id as its name.
     */
    public VehicleLevelBean(String vehicleLevelName, String vehicleLevelId) {
        this.vehicleLevelId = vehicleLevelId;
        this.vehicleLevelName = vehicleLevelName;
    }

    @Override
    public String getIdentityId() {
        return vehicleLevelId;
    }

    @Override
    public String getItemName() {
        return vehicleLevelName;
    }

    public String getVehicleLevelId() {
        return vehicleLevelId;
    }

    public String getVehicleLevelName() {
        return vehicleLevelName;
    }

    public void setVehicleLevelId(String vehicleLevelId) {
        this.vehicleLevelId = vehicleLevelId;
    }

    public void setVehicleLevelName(String vehicleLevelName) {
        this.vehicleLevelName = vehicleLevelName;
    }

    @Override
    public String toString() {
        return "VehicleLevelBean{" +
                "vehicleLevelId='" + vehicleLevelId + '\'' +
                ", vehicleLevelName='" + vehicleLevelName + '\'' +
                '}';
    }
}
