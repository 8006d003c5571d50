/*
 * Holds one flat, mutable record of text fields about a contract, its customer, organizations,
 * places, vehicle and payment totals, each with a getter and a setter and no other logic. Every
 * field is a String, including dates, amounts, day counts and ids, so nothing is parsed, checked
 * or converted here. Any field never set reads as null. The class does not override equals or
 * hashCode, so two instances with equal fields still compare as different.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * 车辆回收审批基本信息
 */
public class RecycleAuthData {
    /**
     * Dates such as this one, contractSignDate and firstLicenseDate are kept as raw text, so any
     * date math needs the caller to parse them first.
     */
    private String annualVerificationExpd;
    private String color;
    private String contractNo;
    private String contractSignDate;
    private String customerName;
    private String engineNo;
    private String firstLicenseDate;
    private String frameNo;
    /**
     * Money fields such as this one, receivedMonthlySupplyAmount, surplusMonthlySupply and
     * totalReceiptAmount are text too. Parsing them with new BigDecimal throws
     * NumberFormatException on non-numeric text and NullPointerException on null, so check them
     * before converting.
     */
    private String hysteresisTotalAmount;
    private String mileageGps;
    /**
     * A count held as text; compare it as a number only after parsing, because string order puts
     * "10" before "9".
     */
    private String notHadRetContractNumber;
    /**
     * Organization ids here and in placeOrgId and propertyOrgId are Strings, so compare them with
     * equals rather than ==.
     */
    private String orgId;
    private String orgName;
    /**
     * Day counts, GPS mileage, rent term and unreceived terms are also Strings, and they stay null
     * when never filled.
     */
    private String parkingDays;
    private String placeOrgId;
    private String plateNo;
    private String proDesignType;
    private String propertyOrgId;
    private String propertyOrgName;
    /**
     * If this holds one of the source codes in TagFilter's source list,
     * TagFilter.getPurchaseTypeNameByCode maps it to a label and getPurchaseTypeBgByCode maps it
     * to a background drawable.
     */
    private String purchaseType;
    private String receivePlace;
    private String receivedMonthlySupplyAmount;
    /**
     * This id and returnApplyId are separate values; nothing here links them or checks one against
     * the other.
     */
    private String recycleApplyId;
    private String rentTerm;
    private String returnApplyId;
    private String returnPlace;
    private String source;
    /**
     * TagFilter.getVehicleStatusNameByCode accepts a code string like this one and returns null
     * for null, empty or unknown codes.
     */
    private String status;
    private String surplusMonthlySupply;
    private String totalReceiptAmount;
    private String totalUnreceiptTerms;
    private String vehicleBrandId;
    private String vehicleModelName;
    /**
     * Brand and series are stored as ids, while the model is stored only by its name.
     */
    private String vehicleSeriesId;

    /**
     * Getters hand back the stored value unchanged, with no default for unset fields.
     */
    public String getAnnualVerificationExpd() {
        return annualVerificationExpd;
    }

    public String getColor() {
        return color;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractSignDate() {
        return contractSignDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFirstLicenseDate() {
        return firstLicenseDate;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public String getHysteresisTotalAmount() {
        return hysteresisTotalAmount;
    }

    public String getMileageGps() {
        return mileageGps;
    }

    public String getNotHadRetContractNumber() {
        return notHadRetContractNumber;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getParkingDays() {
        return parkingDays;
    }

    public String getPlaceOrgId() {
        return placeOrgId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getProDesignType() {
        return proDesignType;
    }

    public String getPropertyOrgId() {
        return propertyOrgId;
    }

    public String getPropertyOrgName() {
        return propertyOrgName;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public String getReceivedMonthlySupplyAmount() {
        return receivedMonthlySupplyAmount;
    }

    public String getRecycleApplyId() {
        return recycleApplyId;
    }

    public String getRentTerm() {
        return rentTerm;
    }

    public String getReturnApplyId() {
        return returnApplyId;
    }

    public String getReturnPlace() {
        return returnPlace;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getSurplusMonthlySupply() {
        return surplusMonthlySupply;
    }

    public String getTotalReceiptAmount() {
        return totalReceiptAmount;
    }

    public String getTotalUnreceiptTerms() {
        return totalUnreceiptTerms;
    }

    public String getVehicleBrandId() {
        return vehicleBrandId;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public String getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    /**
     * Setters assign the argument as is, with no trimming or validation, so passing null clears a
     * field and the last call wins.
     */
    public void setAnnualVerificationExpd(String annualVerificationExpd) {
        this.annualVerificationExpd = annualVerificationExpd;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = contractSignDate;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setFirstLicenseDate(String firstLicenseDate) {
        this.firstLicenseDate = firstLicenseDate;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public void setHysteresisTotalAmount(String hysteresisTotalAmount) {
        this.hysteresisTotalAmount = hysteresisTotalAmount;
    }

    public void setMileageGps(String mileageGps) {
        this.mileageGps = mileageGps;
    }

    public void setNotHadRetContractNumber(String notHadRetContractNumber) {
        this.notHadRetContractNumber = notHadRetContractNumber;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setParkingDays(String parkingDays) {
        this.parkingDays = parkingDays;
    }

    public void setPlaceOrgId(String placeOrgId) {
        this.placeOrgId = placeOrgId;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setProDesignType(String proDesignType) {
        this.proDesignType = proDesignType;
    }

    public void setPropertyOrgId(String propertyOrgId) {
        this.propertyOrgId = propertyOrgId;
    }

    public void setPropertyOrgName(String propertyOrgName) {
        this.propertyOrgName = propertyOrgName;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public void setReceivedMonthlySupplyAmount(String receivedMonthlySupplyAmount) {
        this.receivedMonthlySupplyAmount = receivedMonthlySupplyAmount;
    }

    public void setRecycleApplyId(String recycleApplyId) {
        this.recycleApplyId = recycleApplyId;
    }

    public void setRentTerm(String rentTerm) {
        this.rentTerm = rentTerm;
    }

    public void setReturnApplyId(String returnApplyId) {
        this.returnApplyId = returnApplyId;
    }

    public void setReturnPlace(String returnPlace) {
        this.returnPlace = returnPlace;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSurplusMonthlySupply(String surplusMonthlySupply) {
        this.surplusMonthlySupply = surplusMonthlySupply;
    }

    public void setTotalReceiptAmount(String totalReceiptAmount) {
        this.totalReceiptAmount = totalReceiptAmount;
    }

    public void setTotalUnreceiptTerms(String totalUnreceiptTerms) {
        this.totalUnreceiptTerms = totalUnreceiptTerms;
    }

    public void setVehicleBrandId(String vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public void setVehicleSeriesId(String vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }
}
