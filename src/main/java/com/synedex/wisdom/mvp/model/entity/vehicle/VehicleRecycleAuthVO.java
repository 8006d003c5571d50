/*
 * Carries the fields of a vehicle recycle submission as a serializable bean whose private fields
 * start null and pass through their getters and setters unchanged. Unlike the recycle apply bean,
 * it holds only one value for each fee, with no Old counterpart, and adds text fields for the
 * process and handling steps. Nothing here checks that the fees are numeric or that the ids refer
 * to anything.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆回收提交 vo
 */

public class VehicleRecycleAuthVO implements Serializable{

    /**
     * Same fixed stream version as the other beans; changing it stops earlier serialized instances
     * from being read back.
     */
    private static final long serialVersionUID = 1L;

    private String defineId;

    /**
     * Spelled disposalType here, while the recycle apply bean uses disposeType, so code that
     * copies between the two beans must map one name to the other by hand.
     */
    private String disposalType;

    private String gpsFee;

    private String handleType;

    private String message;

    /**
     * Stores the given list reference as it is, so later edits to that list are visible here; null
     * until set.
     */
    private List<CustomFeeBean> otherFeeVOList;

    private String parkingFee;

    private String progressUniqueId;

    private String recycleApplyId;

    private String recycleFee;

    private String unlockFee;

    /**
     * Text here, whereas the return submission bean keeps vehicleId as an int, so moving the id
     * between them needs a conversion.
     */
    private String vehicleId;

    private String voilationFee;

    public String getDefineId() {
        return defineId;
    }

    public String getDisposalType() {
        return disposalType;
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

    public List<CustomFeeBean> getOtherFeeVOList() {
        return otherFeeVOList;
    }

    public String getParkingFee() {
        return parkingFee;
    }

    public String getProgressUniqueId() {
        return progressUniqueId;
    }

    public String getRecycleApplyId() {
        return recycleApplyId;
    }

    public String getRecycleFee() {
        return recycleFee;
    }

    public String getUnlockFee() {
        return unlockFee;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVoilationFee() {
        return voilationFee;
    }

    public void setDefineId(String defineId) {
        this.defineId = defineId;
    }

    public void setDisposalType(String disposalType) {
        this.disposalType = disposalType;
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

    public void setOtherFeeVOList(List<CustomFeeBean> otherFeeVOList) {
        this.otherFeeVOList = otherFeeVOList;
    }

    public void setParkingFee(String parkingFee) {
        this.parkingFee = parkingFee;
    }

    public void setProgressUniqueId(String progressUniqueId) {
        this.progressUniqueId = progressUniqueId;
    }

    public void setRecycleApplyId(String recycleApplyId) {
        this.recycleApplyId = recycleApplyId;
    }

    public void setRecycleFee(String recycleFee) {
        this.recycleFee = recycleFee;
    }

    public void setUnlockFee(String unlockFee) {
        this.unlockFee = unlockFee;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVoilationFee(String voilationFee) {
        this.voilationFee = voilationFee;
    }
}
