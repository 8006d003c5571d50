/*
 * Carries the brand id, series id and new series name for updating one vehicle series, as a plain
 * holder with getters, setters and a toString.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * Unlike VehicleSeriesBean it does not override equals or hashCode, so two instances with the same
 * ids are equal only when they are the same object.
 */
public class VehicleSeriesUpdateVO {
    int vehicleBrandId;
    int vehicleSeriesId;
    String vehicleSeriesName;

    public int getVehicleBrandId() {
        return vehicleBrandId;
    }

    public int getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    public String getVehicleSeriesName() {
        return vehicleSeriesName;
    }

    public void setVehicleBrandId(int vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public void setVehicleSeriesId(int vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public void setVehicleSeriesName(String vehicleSeriesName) {
        this.vehicleSeriesName = vehicleSeriesName;
    }

    @Override
    public String toString() {
        return "VehicleSeriesUpdateVO{" +
                "vehicleBrandId=" + vehicleBrandId +
                ", vehicleSeriesId=" + vehicleSeriesId +
                ", vehicleSeriesName='" + vehicleSeriesName + '\'' +
                '}';
    }
}
