/*
 * Holds the form data for starting a vehicle recycle application as a plain serializable bean.
 * Every field is private, starts out null, and is read and written only through its matching
 * getter and setter, which store and return values unchanged with no checks or conversion. Fees,
 * mileage and times are all kept as text, so any parsing or formatting is left to whoever fills or
 * reads the object. Several fees come in pairs such as gpsFee and gpsFeeOld, and the class keeps
 * each half of a pair separately without comparing or syncing them.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆回收-发起申请提交 vo
 */

public class VehicleRecycleApplyVO implements Serializable{

    /**
     * Fixed stream version. Keeping it at 1 lets serialized copies be read back after compatible
     * edits, while changing it makes earlier serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String companyReceiver;

    private String disposeType;

    private String drivingLicense;

    private String gpsFee;

    /**
     * Stored separately from gpsFee, and nothing here copies one into the other, so a caller that
     * wants both filled must set both; the same holds for every other field ending in Old.
     */
    private String gpsFeeOld;

    private String key;

    /**
     * Kept as text, so a value such as 12000 is stored as the string "12000" and is never checked
     * to be a number.
     */
    private String mileage;

    /**
     * Holds the caller's list object itself, so later changes to that list show up here and
     * through the getter; it stays null until the setter is called.
     */
    private List<CustomFeeBean> otherFeeVOList;

    private String parkingFee;

    private String parkingFeeOld;

    private String personalStaff;

    private String reason;

    private String receivePlace;

    private String receiveTime;

    private String receiver;

    /**
     * Text identifier; when it has not been set it reads as null rather than as an empty string.
     */
    private String recycleApplyId;

    private String recycleFee;

    private String recycleFeeOld;

    private String unlockFee;

    private String unlockFeeOld;

    private String vehicleId;

    private String vehicleState;

    private String voilationFee;

    private String voilationFeeOld;

    public String getCompanyReceiver() {
        return companyReceiver;
    }

    public String getDisposeType() {
        return disposeType;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getGpsFee() {
        return gpsFee;
    }

    public String getGpsFeeOld() {
        return gpsFeeOld;
    }

    public String getKey() {
        return key;
    }

    public String getMileage() {
        return mileage;
    }

    /**
     * Returns the stored list reference, which is null if the setter was never called.
     */
    public List<CustomFeeBean> getOtherFeeVOList() {
        return otherFeeVOList;
    }

    public String getParkingFee() {
        return parkingFee;
    }

    public String getParkingFeeOld() {
        return parkingFeeOld;
    }

    public String getPersonalStaff() {
        return personalStaff;
    }

    public String getReason() {
        return reason;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getRecycleApplyId() {
        return recycleApplyId;
    }

    public String getRecycleFee() {
        return recycleFee;
    }

    public String getRecycleFeeOld() {
        return recycleFeeOld;
    }

    public String getUnlockFee() {
        return unlockFee;
    }

    public String getUnlockFeeOld() {
        return unlockFeeOld;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleState() {
        return vehicleState;
    }

    public String getVoilationFee() {
        return voilationFee;
    }

    public String getVoilationFeeOld() {
        return voilationFeeOld;
    }

    public void setCompanyReceiver(String companyReceiver) {
        this.companyReceiver = companyReceiver;
    }

    public void setDisposeType(String disposeType) {
        this.disposeType = disposeType;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setGpsFee(String gpsFee) {
        this.gpsFee = gpsFee;
    }

    public void setGpsFeeOld(String gpsFeeOld) {
        this.gpsFeeOld = gpsFeeOld;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * Accepts null or an empty list as given, without any check.
     */
    public void setOtherFeeVOList(List<CustomFeeBean> otherFeeVOList) {
        this.otherFeeVOList = otherFeeVOList;
    }

    public void setParkingFee(String parkingFee) {
        this.parkingFee = parkingFee;
    }

    public void setParkingFeeOld(String parkingFeeOld) {
        this.parkingFeeOld = parkingFeeOld;
    }

    public void setPersonalStaff(String personalStaff) {
        this.personalStaff = personalStaff;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setRecycleApplyId(String recycleApplyId) {
        this.recycleApplyId = recycleApplyId;
    }

    public void setRecycleFee(String recycleFee) {
        this.recycleFee = recycleFee;
    }

    public void setRecycleFeeOld(String recycleFeeOld) {
        this.recycleFeeOld = recycleFeeOld;
    }

    public void setUnlockFee(String unlockFee) {
        this.unlockFee = unlockFee;
    }

    public void setUnlockFeeOld(String unlockFeeOld) {
        this.unlockFeeOld = unlockFeeOld;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleState(String vehicleState) {
        this.vehicleState = vehicleState;
    }

    public void setVoilationFee(String voilationFee) {
        this.voilationFee = voilationFee;
    }

    public void setVoilationFeeOld(String voilationFeeOld) {
        this.voilationFeeOld = voilationFeeOld;
    }
}
