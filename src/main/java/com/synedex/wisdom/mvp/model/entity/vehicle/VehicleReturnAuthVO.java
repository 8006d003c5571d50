/*
 * Carries the fields of a vehicle return submission as a serializable bean with getters and
 * setters that store and return values unchanged. It keeps one value for each fee with no Old
 * pair, and it adds text fields for the process and handling steps. Every field except vehicleId
 * is an object reference that starts as null.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆退租提交审批 vo
 */

public class VehicleReturnAuthVO implements Serializable{

    /**
     * Fixed stream version; changing it makes earlier serialized instances of this bean
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String defineId;

    private String disposeType;

    private String gpsFee;

    private String handleType;

    private String message;

    private String offSiteFee;

    /**
     * Stores the given list reference as it is, so edits made to that list later are seen here;
     * null until set.
     */
    private List<CustomFeeBean> otherFeeVOList;

    private String progressUniqueId;

    private String receiveFee;

    private String repairFee;

    /**
     * Primitive int, so an unset id reads as 0 rather than null and cannot express absence. The
     * return apply bean holds the same id as text.
     */
    private int vehicleId;

    private String vehicleReturnId;

    private String voilationFee;

    public String getDefineId() {
        return defineId;
    }

    public String getDisposeType() {
        return disposeType;
    }

    public String getGpsFee() {
        return gpsFee;
    }

    public String getHandleType() {
        return handleType;
    }

    public String getMessage() {
        return message;
    }

    public String getOffSiteFee() {
        return offSiteFee;
    }

    public List<CustomFeeBean> getOtherFeeVOList() {
        return otherFeeVOList;
    }

    public String getProgressUniqueId() {
        return progressUniqueId;
    }

    public String getReceiveFee() {
        return receiveFee;
    }

    public String getRepairFee() {
        return repairFee;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleReturnId() {
        return vehicleReturnId;
    }

    public String getVoilationFee() {
        return voilationFee;
    }

    public void setDefineId(String defineId) {
        this.defineId = defineId;
    }

    public void setDisposeType(String disposeType) {
        this.disposeType = disposeType;
    }

    public void setGpsFee(String gpsFee) {
        this.gpsFee = gpsFee;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffSiteFee(String offSiteFee) {
        this.offSiteFee = offSiteFee;
    }

    public void setOtherFeeVOList(List<CustomFeeBean> otherFeeVOList) {
        this.otherFeeVOList = otherFeeVOList;
    }

    public void setProgressUniqueId(String progressUniqueId) {
        this.progressUniqueId = progressUniqueId;
    }

    public void setReceiveFee(String receiveFee) {
        this.receiveFee = receiveFee;
    }

    public void setRepairFee(String repairFee) {
        this.repairFee = repairFee;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleReturnId(String vehicleReturnId) {
        this.vehicleReturnId = vehicleReturnId;
    }

    public void setVoilationFee(String voilationFee) {
        this.voilationFee = voilationFee;
    }
}
