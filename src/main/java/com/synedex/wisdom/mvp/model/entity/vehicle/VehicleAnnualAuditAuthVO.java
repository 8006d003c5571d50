/*
 * Holds the input of one approval action on a vehicle annual audit as a mutable bean, with plain
 * getters and setters that neither check nor derive anything. The int fields start at 0 and the
 * String fields at null until a setter runs, so an unset id cannot be told apart from an id of 0.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * 车辆年审提交审批 vo
 */

public class VehicleAnnualAuditAuthVO {

    private int defineId;

    /**
     * Any int is accepted as handleType; no allowed set of values is defined or enforced here.
     */
    private int handleType;

    private String message;

    private String progressUniqueId;

    private int vehicleAnnualAuditId;

    private int vehicleId;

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

    public int getVehicleAnnualAuditId() {
        return vehicleAnnualAuditId;
    }

    public int getVehicleId() {
        return vehicleId;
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

    public void setVehicleAnnualAuditId(int vehicleAnnualAuditId) {
        this.vehicleAnnualAuditId = vehicleAnnualAuditId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }
}
