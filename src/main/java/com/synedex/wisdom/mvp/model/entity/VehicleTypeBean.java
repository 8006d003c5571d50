/*
 * Pairs a vehicle type id with its display name and answers the DialogChooseItem methods with
 * them, getIdentityId giving the id and getItemName the name.
 */
package com.synedex.wisdom.mvp.model.entity;

public class VehicleTypeBean implements DialogChooseItem {
    String vehicleTypeId;
    String vehicleTypeName;

    /**
     * Expects the name before the id, opposite to the field order, so passing them the other way
     * round shows the id as the item text.
     */
    public VehicleTypeBean(String vehicleTypeName, String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
        this.vehicleTypeName = vehicleTypeName;
    }

    @Override
    public String getIdentityId() {
        return vehicleTypeId;
    }

    @Override
    public String getItemName() {
        return vehicleTypeName;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    @Override
    public String toString() {
        return "VehicleTypeBean{" +
                "vehicleTypeId='" + vehicleTypeId + '\'' +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                '}';
    }
}
