/*
 * Carries the fields of a vehicle transfer submission as a plain bean whose getters and setters
 * store and return values unchanged. Unlike the recycle and return beans it is not Serializable.
 * Its ids and handleType are ints, so any left unset read as 0.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * 车辆过户提交审批 vo
 */

public class VehicleTransferAuthVO {

    private int defineId;

    private int handleType;

    private String message;

    /**
     * Text, unlike the int ids around it, so it starts as null rather than 0.
     */
    private String progressUniqueId;

    /**
     * Date kept as text with no format check.
     */
    private String transferDate;

    private int vehicleId;

    private int vehicleTransferId;

    public int getDefineId() {
        return defineId;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getMessage() {
        return message;
    }

    public String getProgressUniqueId() {
        return progressUniqueId;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public int getVehicleTransferId() {
        return vehicleTransferId;
    }

    public void setDefineId(int defineId) {
        this.defineId = defineId;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgressUniqueId(String progressUniqueId) {
        this.progressUniqueId = progressUniqueId;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleTransferId(int vehicleTransferId) {
        this.vehicleTransferId = vehicleTransferId;
    }
}
