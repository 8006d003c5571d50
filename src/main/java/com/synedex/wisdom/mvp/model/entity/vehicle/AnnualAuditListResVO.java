/*
 * Describes one vehicle row in an annual audit list: vehicle identity, three organisation groups
 * (property, owning and parking place), the audit id and status, and further vehicle details.
 * Every member is a stored field with a plain getter and setter, and no value is derived or
 * validated. Vehicle and organisation ids are ints, while the annual audit id is a String, so code
 * that combines them needs a conversion.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

public class AnnualAuditListResVO {


    /* 车辆ID */
    private int vehicleId;
    /* 车牌号码 */
    private String plateNo;
    /* 车辆品牌及车型名称 */
    private String vehicleModelName;
    /* 机构ID */
    private int propertyOrgId;
    /* 机构名称 */
    private String propertyOrgName;
    /* 机构ID */
    private int orgId;
    /* 机构名称 */
    private String orgName;
    /* 机构编码 */
    private String orgCode;

    /* 停车场id */
    private int placeOrgId;
    /* 停车场名称 */
    private String placeOrgName;
    /* 停车场编码 */
    private String placeOrgCode;


    /* 年审id */
    private String vehicleAnnualAuditId;

    /* 年审状态 */
    private String annualStatus;


    /**
     * buyDate, firstLicenseDate and instockDate are plain strings with no enforced format.
     */
    private String buyDate;
    private String engineNo;
    private String color;
    private String status;
    private String frameNo;
    private String vol;
    private String promotion;
    private String purchaseType;
    /**
     * deviceStatus and status are separate text fields, and nothing here ties one to the other.
     */
    private String deviceStatus;
    /**
     * licenseDays is an int but annualVerificationExpdDays is a String, so the two day counts
     * cannot be compared without parsing the latter.
     */
    private int licenseDays;
    private String annualVerificationExpdDays;
    private String firstLicenseDate;
    private String instockDate;
    /**
     * parkingDays is stored as given; nothing recomputes it from instockDate.
     */
    private int parkingDays;

    /**
     * Getters return field values unchanged, so a field that was never set returns null for a
     * String or 0 for an int.
     */
    public String getAnnualStatus() {
        return annualStatus;
    }

    public String getAnnualVerificationExpdDays() {
        return annualVerificationExpdDays;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getColor() {
        return color;
    }

    public String getDeviceStatus() {
        return deviceStatus;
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

    public String getInstockDate() {
        return instockDate;
    }

    public int getLicenseDays() {
        return licenseDays;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getParkingDays() {
        return parkingDays;
    }

    public String getPlaceOrgCode() {
        return placeOrgCode;
    }

    public int getPlaceOrgId() {
        return placeOrgId;
    }

    public String getPlaceOrgName() {
        return placeOrgName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getPromotion() {
        return promotion;
    }

    public int getPropertyOrgId() {
        return propertyOrgId;
    }

    public String getPropertyOrgName() {
        return propertyOrgName;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicleAnnualAuditId() {
        return vehicleAnnualAuditId;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public String getVol() {
        return vol;
    }

    /**
     * Setters only store the value and run no range or format check, so negative day counts or
     * empty strings are kept as they are.
     */
    public void setAnnualStatus(String annualStatus) {
        this.annualStatus = annualStatus;
    }

    public void setAnnualVerificationExpdDays(String annualVerificationExpdDays) {
        this.annualVerificationExpdDays = annualVerificationExpdDays;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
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

    public void setInstockDate(String instockDate) {
        this.instockDate = instockDate;
    }

    public void setLicenseDays(int licenseDays) {
        this.licenseDays = licenseDays;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setParkingDays(int parkingDays) {
        this.parkingDays = parkingDays;
    }

    public void setPlaceOrgCode(String placeOrgCode) {
        this.placeOrgCode = placeOrgCode;
    }

    public void setPlaceOrgId(int placeOrgId) {
        this.placeOrgId = placeOrgId;
    }

    public void setPlaceOrgName(String placeOrgName) {
        this.placeOrgName = placeOrgName;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setPropertyOrgId(int propertyOrgId) {
        this.propertyOrgId = propertyOrgId;
    }

    public void setPropertyOrgName(String propertyOrgName) {
        this.propertyOrgName = propertyOrgName;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVehicleAnnualAuditId(String vehicleAnnualAuditId) {
        this.vehicleAnnualAuditId = vehicleAnnualAuditId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }
}
