/*
 * Holds one vehicle's after-sale detail as a flat mutable bean: registration numbers, dates,
 * mileage, fees, statuses, related application ids and three groups of organization fields. Each
 * getter returns its field and each setter stores its argument, with no parsing, validation or
 * derived values. Every field is a String except compulsoryInsrFee, which is a BigDecimal, so
 * money, counts and dates mostly travel as text, and any arithmetic or date comparison has to
 * happen outside this class.
 */
package com.synedex.wisdom.mvp.model.entity;

import java.math.BigDecimal;

public class VehicleAfterSaleDetailBean {

    /**
     * Three separate status strings (after-handling, general and GPS) sit side by side with no
     * allowed values and no dependency checked between them.
     */
    private String afterHandleStatus;
    /**
     * Expiry and other date fields are plain strings, so ordering them as text matches date order
     * only when every value uses the same zero-padded format.
     */
    private String annualVerificationExpd;
    private String assessPrice;
    private String buyDate;
    private String color;
    private String commercialInsrExpd;
    /**
     * The commercial insurance fee is a String while the compulsory fee below is a BigDecimal, so
     * the two can't be added without first parsing this one.
     */
    private String commercialInsrFee;
    private String compulsoryInsrExpd;
    /**
     * The only numeric field; it is null until set, so callers doing arithmetic need a null check.
     */
    private BigDecimal compulsoryInsrFee;
    private String engineNo;
    private String firstInstockDate;
    private String firstLicenseDate;
    /**
     * Frame and engine numbers are unconstrained text; no length or character rule is checked.
     */
    private String frameNo;
    private String gpsStatus;
    private String instockApplyId;
    private String instockDate;
    /**
     * Day counts are text, not ints, so compared as strings "10" sorts before "9".
     */
    private String licenseDays;
    private String licenseFee;
    /**
     * Odometer mileage and GPS mileage are stored independently; neither is reconciled with the
     * other here.
     */
    private String mileage;
    private String mileageGps;
    /**
     * Three organization groups (owning org, placement org and property org) each carry their own
     * id, code or name, and nothing keeps an id consistent with its name.
     */
    private String orgCode;
    private String orgName;
    private String otherFee;
    private String parkingDays;
    private String placeOrgCode;
    private String placeOrgId;
    private String placeOrgName;
    /**
     * The plate number is kept as given, with no format check.
     */
    private String plateNo;
    /**
     * Each application id (instock, prepare, ransom, recycle, return) and the transfer id is
     * independent and may be null; this class requires none of them.
     */
    private String prepareApplyId;
    private String propertyOrgId;
    private String propertyOrgName;
    private String purchaseTax;
    private String purchaseType;
    private String ransomApplyId;
    private String recycleApplyId;
    private String recycleTime;
    private String returnApplyId;
    private String status;
    /**
     * totalFee is stored as received, not computed from the other fee fields, so it can disagree
     * with their sum.
     */
    private String totalFee;
    private String transportationFee;
    /**
     * vehicleId and vehicleModelId are text ids; the model name beside them is not looked up from
     * the id here.
     */
    private String vehicleId;
    private String vehicleModelId;
    private String vehicleModelName;
    /**
     * Vehicle price and assessed price are separate strings with no comparison between them.
     */
    private String vehiclePrice;
    private String vehicleTransferId;
    private String vol;

    public String getAfterHandleStatus() {
        return afterHandleStatus;
    }

    public String getAnnualVerificationExpd() {
        return annualVerificationExpd;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getColor() {
        return color;
    }

    public String getCommercialInsrExpd() {
        return commercialInsrExpd;
    }

    public String getCommercialInsrFee() {
        return commercialInsrFee;
    }

    public String getCompulsoryInsrExpd() {
        return compulsoryInsrExpd;
    }

    /**
     * Returns the stored BigDecimal, or null if none was set; BigDecimal is immutable, so holding
     * the same reference can't change this bean's value.
     */
    public BigDecimal getCompulsoryInsrFee() {
        return compulsoryInsrFee;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFirstInstockDate() {
        return firstInstockDate;
    }

    public String getFirstLicenseDate() {
        return firstLicenseDate;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public String getGpsStatus() {
        return gpsStatus;
    }

    public String getInstockApplyId() {
        return instockApplyId;
    }

    public String getInstockDate() {
        return instockDate;
    }

    public String getLicenseDays() {
        return licenseDays;
    }

    public String getLicenseFee() {
        return licenseFee;
    }

    public String getMileage() {
        return mileage;
    }

    public String getMileageGps() {
        return mileageGps;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public String getParkingDays() {
        return parkingDays;
    }

    public String getPlaceOrgCode() {
        return placeOrgCode;
    }

    public String getPlaceOrgId() {
        return placeOrgId;
    }

    public String getPlaceOrgName() {
        return placeOrgName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getPrepareApplyId() {
        return prepareApplyId;
    }

    public String getPropertyOrgId() {
        return propertyOrgId;
    }

    public String getPropertyOrgName() {
        return propertyOrgName;
    }

    public String getPurchaseTax() {
        return purchaseTax;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getRansomApplyId() {
        return ransomApplyId;
    }

    public String getRecycleApplyId() {
        return recycleApplyId;
    }

    public String getRecycleTime() {
        return recycleTime;
    }

    public String getReturnApplyId() {
        return returnApplyId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored text, not a sum of the individual fees.
     */
    public String getTotalFee() {
        return totalFee;
    }

    public String getTransportationFee() {
        return transportationFee;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public String getVehiclePrice() {
        return vehiclePrice;
    }

    public String getVehicleTransferId() {
        return vehicleTransferId;
    }

    public String getVol() {
        return vol;
    }

    public void setAfterHandleStatus(String afterHandleStatus) {
        this.afterHandleStatus = afterHandleStatus;
    }

    public void setAnnualVerificationExpd(String annualVerificationExpd) {
        this.annualVerificationExpd = annualVerificationExpd;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommercialInsrExpd(String commercialInsrExpd) {
        this.commercialInsrExpd = commercialInsrExpd;
    }

    public void setCommercialInsrFee(String commercialInsrFee) {
        this.commercialInsrFee = commercialInsrFee;
    }

    public void setCompulsoryInsrExpd(String compulsoryInsrExpd) {
        this.compulsoryInsrExpd = compulsoryInsrExpd;
    }

    /**
     * Takes a BigDecimal, unlike every other setter here, so callers holding text need to build
     * the BigDecimal before calling.
     */
    public void setCompulsoryInsrFee(BigDecimal compulsoryInsrFee) {
        this.compulsoryInsrFee = compulsoryInsrFee;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setFirstInstockDate(String firstInstockDate) {
        this.firstInstockDate = firstInstockDate;
    }

    public void setFirstLicenseDate(String firstLicenseDate) {
        this.firstLicenseDate = firstLicenseDate;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setInstockApplyId(String instockApplyId) {
        this.instockApplyId = instockApplyId;
    }

    public void setInstockDate(String instockDate) {
        this.instockDate = instockDate;
    }

    public void setLicenseDays(String licenseDays) {
        this.licenseDays = licenseDays;
    }

    public void setLicenseFee(String licenseFee) {
        this.licenseFee = licenseFee;
    }

    /**
     * Mileage is stored as text; no unit and no numeric form is enforced.
     */
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setMileageGps(String mileageGps) {
        this.mileageGps = mileageGps;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    /**
     * Parking days arrive as text; nothing checks that they form a non-negative number.
     */
    public void setParkingDays(String parkingDays) {
        this.parkingDays = parkingDays;
    }

    public void setPlaceOrgCode(String placeOrgCode) {
        this.placeOrgCode = placeOrgCode;
    }

    public void setPlaceOrgId(String placeOrgId) {
        this.placeOrgId = placeOrgId;
    }

    public void setPlaceOrgName(String placeOrgName) {
        this.placeOrgName = placeOrgName;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPrepareApplyId(String prepareApplyId) {
        this.prepareApplyId = prepareApplyId;
    }

    public void setPropertyOrgId(String propertyOrgId) {
        this.propertyOrgId = propertyOrgId;
    }

    public void setPropertyOrgName(String propertyOrgName) {
        this.propertyOrgName = propertyOrgName;
    }

    public void setPurchaseTax(String purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    /**
     * Purchase type is free text with no allowed set checked here.
     */
    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setRansomApplyId(String ransomApplyId) {
        this.ransomApplyId = ransomApplyId;
    }

    public void setRecycleApplyId(String recycleApplyId) {
        this.recycleApplyId = recycleApplyId;
    }

    /**
     * recycleTime is free text, like the other date fields.
     */
    public void setRecycleTime(String recycleTime) {
        this.recycleTime = recycleTime;
    }

    public void setReturnApplyId(String returnApplyId) {
        this.returnApplyId = returnApplyId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Overwrites the total independently of the fee setters, so changing a fee later leaves this
     * value stale.
     */
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTransportationFee(String transportationFee) {
        this.transportationFee = transportationFee;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public void setVehiclePrice(String vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    public void setVehicleTransferId(String vehicleTransferId) {
        this.vehicleTransferId = vehicleTransferId;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }
}
