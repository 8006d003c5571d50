/*
 * Carries the editable fields of a vehicle brand (id, name and beginEnlishName), filled through
 * setters after the no-argument constructor.
 */
package com.synedex.wisdom.mvp.model.entity;

public class VehicleBrandUpdateVO {
    /**
     * The fields are package-private, so code in this package can change them without going
     * through the setters.
     */
    String beginEnlishName;
    String vehicleBrandName;
    /**
     * Stays 0 until setVehicleBrandId is called, so an unset id and an id of 0 look the same.
     */
    int vehicleBrandId;

    public VehicleBrandUpdateVO() {

    }

    public String getBeginEnlishName() {
        return beginEnlishName;
    }

    public int getVehicleBrandId() {
        return vehicleBrandId;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public void setBeginEnlishName(String beginEnlishName) {
        this.beginEnlishName = beginEnlishName;
    }

    public void setVehicleBrandId(int vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    @Override
    public String toString() {
        return "VehicleBrandUpdateVO{" +
                "beginEnlishName='" + beginEnlishName + '\'' +
                ", vehicleBrandName='" + vehicleBrandName + '\'' +
                ", vehicleBrandId=" + vehicleBrandId +
                '}';
    }
}
