/*
 * Represents a serializable vehicle series under a brand, with identity defined only by the pair
 * of brand id and series id. Its equals and hashCode agree on that pair, so two beans with
 * different names but the same ids count as one entry in a set or as one map key.
 */
package com.synedex.wisdom.mvp.model.entity;

import java.io.Serializable;

public class VehicleSeriesBean implements Serializable {
    int vehicleSeriesId;
    int vehicleBrandId;
    String vehicleSeriesName;
    String vehicleBrandName;

    public int getVehicleBrandId() {
        return vehicleBrandId;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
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

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    public void setVehicleSeriesId(int vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public void setVehicleSeriesName(String vehicleSeriesName) {
        this.vehicleSeriesName = vehicleSeriesName;
    }

    @Override
    public String toString() {
        return "VehicleSeriesBean{" +
                "vehicleSeriesId=" + vehicleSeriesId +
                ", vehicleBrandId=" + vehicleBrandId +
                ", vehicleSeriesName='" + vehicleSeriesName + '\'' +
                ", vehicleBrandName='" + vehicleBrandName + '\'' +
                '}';
    }

    /**
     * Returns false for null or any object that is not a VehicleSeriesBean, because instanceof is
     * false for null; the names are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }else if(obj instanceof VehicleSeriesBean){
            VehicleSeriesBean bean = (VehicleSeriesBean)obj;
            if(bean.getVehicleBrandId() == getVehicleBrandId() && bean.getVehicleSeriesId() ==getVehicleSeriesId() )
                return true;
        }
        return false;
    }

    /**
     * Combines the same two ids that equals uses; brand 2 and series 5 give 31*2+5 = 67.
     */
    @Override
    public int hashCode() {
        return 31 * vehicleBrandId + vehicleSeriesId;
    }
}
