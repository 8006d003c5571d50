/*
 * Holds the form data for starting a vehicle return application as a plain serializable bean.
 * Every field is private, starts as null, and is set and read only through its own setter and
 * getter, which pass values through with no validation or conversion. Fees, mileage, places and
 * times are all text, so parsing and formatting belong to the code that fills or reads the object.
 * Several values come in current and Old pairs, and the class stores each half on its own without
 * comparing or copying between them.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆退租-发起申请提交 vo
 */

public class VehicleReturnApplyVO implements Serializable{

    /**
     * Fixed stream version. Keeping it constant lets serialized copies be read back after
     * compatible edits, and changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String companyReceiver;

    private String drivingLicense;

    private String gpsFee;

    /**
     * Independent of gpsFee; setting one never fills the other, so a caller that needs both must
     * set both, as with every other Old field in this bean.
     */
    private String gpsFeeOld;

    private String key;

    /**
     * Kept as text, so a reading such as 8500 is stored as "8500" and never checked to be numeric.
     */
    private String mileage;

    private String offSiteFee;

    private String offSiteFeeOld;

    /**
     * Keeps the caller's own list object rather than a copy, so later changes to that list appear
     * here too; null until set.
     */
    private List<CustomFeeBean> otherFeeVOList;

    private String personalStaff;

    private String reason;

    private String receiveFee;

    private String receiveFeeOld;

    private String receivePlace;

    private String receiveTime;

    private String receiver;

    private String repairFee;

    private String repairFeeOld;

    private String returnPlace;

    /**
     * The only Old pair here that is a place rather than a fee, and it is likewise just stored
     * text with no link to returnPlace.
     */
    private String returnPlaceOld;

    /**
     * Text here, while the return submission bean holds vehicleId as an int, so a caller moving
     * the id across must convert text such as "35" into the number 35.
     */
    private String vehicleId;

    private String vehicleState;

    private String voilationFee;

    private String voilationFeeOld;

    public String getCompanyReceiver() {
        return companyReceiver;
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

    public String getOffSiteFee() {
        return offSiteFee;
    }

    public String getOffSiteFeeOld() {
        return offSiteFeeOld;
    }

    public List<CustomFeeBean> getOtherFeeVOList() {
        return otherFeeVOList;
    }

    public String getPersonalStaff() {
        return personalStaff;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiveFee() {
        return receiveFee;
    }

    public String getReceiveFeeOld() {
        return receiveFeeOld;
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

    public String getRepairFee() {
        return repairFee;
    }

    public String getRepairFeeOld() {
        return repairFeeOld;
    }

    public String getReturnPlace() {
        return returnPlace;
    }

    public String getReturnPlaceOld() {
        return returnPlaceOld;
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

    public void setOffSiteFee(String offSiteFee) {
        this.offSiteFee = offSiteFee;
    }

    public void setOffSiteFeeOld(String offSiteFeeOld) {
        this.offSiteFeeOld = offSiteFeeOld;
    }

    public void setOtherFeeVOList(List<CustomFeeBean> otherFeeVOList) {
        this.otherFeeVOList = otherFeeVOList;
    }

    public void setPersonalStaff(String personalStaff) {
        this.personalStaff = personalStaff;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiveFee(String receiveFee) {
        this.receiveFee = receiveFee;
    }

    public void setReceiveFeeOld(String receiveFeeOld) {
        this.receiveFeeOld = receiveFeeOld;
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

    public void setRepairFee(String repairFee) {
        this.repairFee = repairFee;
    }

    public void setRepairFeeOld(String repairFeeOld) {
        this.repairFeeOld = repairFeeOld;
    }

    public void setReturnPlace(String returnPlace) {
        this.returnPlace = returnPlace;
    }

    public void setReturnPlaceOld(String returnPlaceOld) {
        this.returnPlaceOld = returnPlaceOld;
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
