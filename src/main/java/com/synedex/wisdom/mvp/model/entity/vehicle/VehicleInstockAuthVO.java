/*
 * Carries the inputs of an in-stock handling step: apply, definition and progress ids as strings,
 * a handleType, a free-text message and an int vehicle id. It only stores and returns values;
 * nothing checks that the ids refer to each other.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

public class VehicleInstockAuthVO {

    private String defineId;
    private String handleType;
    private String instockApplyId;
    private String message;
    private String progressUniqueId;
    /**
     * The only numeric id here; it defaults to 0, while the string ids default to null.
     */
    private int vehicleId;

    public String getDefineId() {
        return this.defineId;
    }

    public String getHandleType() {
        return this.handleType;
    }

    public String getInstockApplyId() {
        return this.instockApplyId;
    }

    public String getMessage() {
        return this.message;
    }

    public String getProgressUniqueId() {
        return this.progressUniqueId;
    }

    public int getVehicleId() {
        return this.vehicleId;
    }

    public void setDefineId(String defineId) {
        this.defineId = defineId;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setInstockApplyId(String instockApplyId) {
        this.instockApplyId = instockApplyId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgressUniqueId(String progressUniqueId) {
        this.progressUniqueId = progressUniqueId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

}
