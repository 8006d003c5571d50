/*
 * Holds vehicle transfer business data as a plain, non-serializable bean. The two ids are ints
 * that default to 0, the place and date fields are text that default to null, and every accessor
 * passes values through unchanged.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * 车辆过户业务 vo
 */

public class VehicleTransferVO {

    private String archivesMailPlace;

    /**
     * Kept as text, so a date reaches callers in whatever format it was set.
     */
    private String transferDate;

    private int vehicleId;

    private String vehiclePlace;

    private int vehicleTransferId;

    public String getArchivesMailPlace() {
        return archivesMailPlace;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehiclePlace() {
        return vehiclePlace;
    }

    public int getVehicleTransferId() {
        return vehicleTransferId;
    }

    public void setArchivesMailPlace(String archivesMailPlace) {
        this.archivesMailPlace = archivesMailPlace;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehiclePlace(String vehiclePlace) {
        this.vehiclePlace = vehiclePlace;
    }

    public void setVehicleTransferId(int vehicleTransferId) {
        this.vehicleTransferId = vehicleTransferId;
    }
}
