/*
 * Carries the descriptive data of one vehicle as a flat, mutable bean: identifiers, three
 * organisation names, model, status codes, GPS data, a series of dates and a parking day count.
 * Every value is stored and returned exactly as set. Nothing is converted, validated or
 * cross-checked, so each dependent screen must handle nulls and formats itself. Apart from
 * parkingDays, every field is a String that starts as null, dates and mileage included.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * The vehicle's common detail shown on the annual audit and transfer screens.
 */
public class VehicleCommonDetailVO {
    /**
     * 车牌号
     */
    private String plateNo;
    /**
     * 车架号
     */
    private String frameNo;
    /**
     * 发动机号
     */
    private String engineNo;
    /**
     * 车辆所在地
     */
    private String placeOrgName;
    /**
     * 业务公司
     */
    private String orgName;
    /**
     * 产权公司
     */
    private String propertyOrgName;
    /**
     * 车辆品牌型号
     */
    private String vehicleModelName;
    /**
     * 车辆状态编码
     */
    private String status;
    /**
     * 车辆来源编码
     */
    private String purchaseType;
    /**
     * GPS状态
     */
    private String gpsStatus;
    /**
     * GPS里程
     */
    private String mileageGps;
    /**
     * 首次入库日期
     */
    private String firstInstockDate;
    /**
     * 收车入库日期
     */
    private String recycleTime;
    /**
     * 最近入库日期
     */
    private String instockDate;
    /**
     * 购车日期
     */
    private String buyDate;
    /**
     * 上牌日期
     */
    private String licenseDate;
    /**
     * 年检到期日
     */
    private String annualVerificationExpd;
    /**
     * 交强险到期日
     */
    private String compulsoryInsrExpd;
    /**
     * 商业险到期日
     */
    private String commercialInsrExpd;
    /**
     * 停车天数
     */
    private int parkingDays;

    /**
     * Plate, frame and engine numbers are returned as stored, with no trimming, upper-casing or
     * format check.
     */
    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    /**
     * The location, business and property organisation names are independent fields. Any of them
     * may be null, and none is derived from another.
     */
    public String getPlaceOrgName() {
        return placeOrgName;
    }

    public void setPlaceOrgName(String placeOrgName) {
        this.placeOrgName = placeOrgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPropertyOrgName() {
        return propertyOrgName;
    }

    public void setPropertyOrgName(String propertyOrgName) {
        this.propertyOrgName = propertyOrgName;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    /**
     * status and purchaseType are returned raw; turning them into display text has to happen
     * outside this class.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * gpsStatus is an uninterpreted String, so comparing it against expected values depends on the
     * sender's exact spelling and case.
     */
    public String getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    /**
     * Mileage is kept as text, so any arithmetic needs a parse that copes with null or non-numeric
     * content.
     */
    public String getMileageGps() {
        return mileageGps;
    }

    public void setMileageGps(String mileageGps) {
        this.mileageGps = mileageGps;
    }

    /**
     * The five stock and purchase dates are plain Strings in whatever format the sender used.
     * Nothing parses or orders them, so sorting or date maths must parse them first.
     */
    public String getFirstInstockDate() {
        return firstInstockDate;
    }

    public void setFirstInstockDate(String firstInstockDate) {
        this.firstInstockDate = firstInstockDate;
    }

    public String getRecycleTime() {
        return recycleTime;
    }

    public void setRecycleTime(String recycleTime) {
        this.recycleTime = recycleTime;
    }

    public String getInstockDate() {
        return instockDate;
    }

    public void setInstockDate(String instockDate) {
        this.instockDate = instockDate;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    public void setLicenseDate(String licenseDate) {
        this.licenseDate = licenseDate;
    }

    /**
     * The inspection and insurance expiry dates are raw Strings. No comparison with the current
     * date is made here, so expiry warnings must be computed by the caller.
     */
    public String getAnnualVerificationExpd() {
        return annualVerificationExpd;
    }

    public void setAnnualVerificationExpd(String annualVerificationExpd) {
        this.annualVerificationExpd = annualVerificationExpd;
    }

    public String getCompulsoryInsrExpd() {
        return compulsoryInsrExpd;
    }

    public void setCompulsoryInsrExpd(String compulsoryInsrExpd) {
        this.compulsoryInsrExpd = compulsoryInsrExpd;
    }

    public String getCommercialInsrExpd() {
        return commercialInsrExpd;
    }

    public void setCommercialInsrExpd(String commercialInsrExpd) {
        this.commercialInsrExpd = commercialInsrExpd;
    }

    /**
     * parkingDays is the only numeric field and defaults to 0, so a missing value reads as zero
     * days rather than as absent.
     */
    public int getParkingDays() {
        return parkingDays;
    }

    public void setParkingDays(int parkingDays) {
        this.parkingDays = parkingDays;
    }
}
