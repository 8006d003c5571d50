/*
 * Holds one vehicle's record as mutable fields: identity and model, purchase and price data,
 * insurance, license and annual-verification dates, fees, GPS status, and the owning, placing and
 * property organizations. The six-argument constructor fills the summary fields, and setters fill
 * the rest. formatData then turns null String fields into empty strings, so later reads of those
 * getters return "" instead of null. Getters return fields as stored, toString prints every field,
 * and Serializable lets the whole bean go through Java serialization.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;

/**
 * Every field is a String or an int, so default Java serialization can write the whole bean.
 * Because only the six-argument constructor is declared, Java provides no no-argument constructor.
 */
public class VehicleDataBean implements Serializable {

    /**
     * Read through getId rather than a getVehicleId getter, and written through setVehicleId; the
     * constructor leaves it null.
     */
    private String vehicleId;
    private String plateNo;
    private String vehicleModelName;//车辆型号
    private String status;
    private String buyDate; //购车日期
    private String purchaseType; //购置形式
    /**
     * The last of the six fields the constructor sets; the fields below start as null or 0 until
     * their setters run.
     */
    private String imageUrl;

    /**
     * frameNo through purchaseTax, and orgCode through licenseDays, are filled only by their
     * setters.
     */
    private String frameNo;
    private String compulsoryInsrFee;
    /**
     * An int, so it starts at 0 rather than null, formatData leaves it alone, and toString prints
     * it without quotes.
     */
    private int vehicleModelId;
    private String commercialInsrFee;
    private String color;
    private String assessPrice;
    private String parkingDays; //停泊天数
    private String transportationFee;
    /**
     * The one String field that formatData does not touch, so getMileageGps can return null even
     * after formatData; toString prints it unquoted, for example mileageGps=null.
     */
    private String mileageGps;
    /**
     * orgId and placeOrgId are ints and default to 0, while the related propertyOrgId is a String
     * and becomes "" under formatData.
     */
    private int orgId;
    private String propertyOrgId;
    private String vehiclePrice;
    private String vol;
    private String purchaseTax;

    private String orgCode;
    private String firstLicenseDate;
    /**
     * Kept as plain text, so any value the setter receives is stored unchanged; this class gives
     * it no fixed set of values.
     */
    private String gpsStatus;
    private int placeOrgId;
    /**
     * The expiry and date fields are plain Strings, so this class does no date parsing or format
     * check; their format is whatever the setter received.
     */
    private String commercialInsrExpd;
    private String placeOrgCode;
    private String engineNo;
    private String orgName;
    private String otherFee;
    private String annualVerificationExpd;
    private String licenseFee;
    private String compulsoryInsrExpd;
    private String placeOrgName;
    private String propertyOrgName;
    /**
     * Stored as given; nothing in this class adds up the separate fee fields, so this value is not
     * checked against them.
     */
    private String totalFee;
    private String licenseDays;

    /**
     * Sets only the six summary fields and stores each argument as passed, null included.
     * vehicleId and the remaining fields start as null or 0, so call formatData afterwards if
     * empty strings are wanted.
     */
    public VehicleDataBean(String plateNo, String vehicleModelName, String status, String buyDate, String purchaseType, String imageUrl) {
        this.plateNo = plateNo;
        this.vehicleModelName = vehicleModelName;
        this.status = status;
        this.buyDate = buyDate;
        this.purchaseType = purchaseType;
        this.imageUrl = imageUrl;
    }

    /**
     * Replaces null with "" in each String field except mileageGps, and keeps non-null values
     * unchanged, including "" and whitespace; the int fields keep their values. Calling it twice
     * changes nothing more, but a later setter call with null brings null back for that field.
     */
    public void formatData(){
        vehicleId = (vehicleId == null) ? "" : vehicleId;
        plateNo = (plateNo == null) ? "" : plateNo;
        vehicleModelName = (vehicleModelName == null) ? "" : vehicleModelName;
        status = (status == null) ? "" : status;
        // Example: a bean built with buyDate null returns null from getBuyDate() before this call
        // and "" after it.
        buyDate = (buyDate == null) ? "" : buyDate;
        purchaseType = (purchaseType == null) ? "" : purchaseType;
        imageUrl = (imageUrl == null) ? "" : imageUrl;
        frameNo = (frameNo == null) ? "" : frameNo;
        compulsoryInsrFee = (compulsoryInsrFee == null) ? "" : compulsoryInsrFee;
        commercialInsrFee = (commercialInsrFee == null) ? "" : commercialInsrFee;
        color = (color == null) ? "" : color;
        assessPrice = (assessPrice == null) ? "" : assessPrice;
        parkingDays = (parkingDays == null) ? "" : parkingDays;
        transportationFee = (transportationFee == null) ? "" : transportationFee;
        propertyOrgId = (propertyOrgId == null) ? "" : propertyOrgId;
        vehiclePrice =  (vehiclePrice == null) ? "" : vehiclePrice;
        vol =  (vol == null) ? "" : vol;
        purchaseTax =  (purchaseTax == null) ? "" : purchaseTax;

        // The second block covers the organization, license, insurance-expiry and fee fields;
        // mileageGps, declared between the two groups, appears in neither block.
        orgCode = (orgCode == null) ? "" : orgCode;
        firstLicenseDate = (firstLicenseDate == null) ? "" : firstLicenseDate;
        gpsStatus = (gpsStatus == null) ? "" : gpsStatus;
        commercialInsrExpd = (commercialInsrExpd == null) ? "" : commercialInsrExpd;
        placeOrgCode = (placeOrgCode == null) ? "" : placeOrgCode;
        engineNo = (engineNo == null) ? "" : engineNo;
        orgName = (orgName == null) ? "" : orgName;
        otherFee = (otherFee == null) ? "" : otherFee;
        annualVerificationExpd = (annualVerificationExpd == null) ? "" : annualVerificationExpd;
        licenseFee = (licenseFee == null) ? "" : licenseFee;
        compulsoryInsrExpd = (compulsoryInsrExpd == null) ? "" : compulsoryInsrExpd;
        placeOrgName = (placeOrgName == null) ? "" : placeOrgName;
        propertyOrgName = (propertyOrgName == null) ? "" : propertyOrgName;
        totalFee = (totalFee == null) ? "" : totalFee;
        // Each line reads and writes only its own field, so the order of these assignments does
        // not matter.
        licenseDays = (licenseDays == null) ? "" : licenseDays;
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

    public String getCompulsoryInsrFee() {
        return compulsoryInsrFee;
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

    public String getGpsStatus() {
        return gpsStatus;
    }

    /**
     * The only getter whose name differs from its field: it returns vehicleId, which is null
     * unless setVehicleId or formatData has run.
     */
    public String getId() {
        return vehicleId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLicenseDays() {
        return licenseDays;
    }

    public String getLicenseFee() {
        return licenseFee;
    }

    /**
     * Callers should null-check this value, because formatData does not default it.
     */
    public String getMileageGps() {
        return mileageGps;
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * Returns 0 when no orgId was set, because int fields have no null state, so 0 cannot be told
     * apart from an unset value.
     */
    public int getOrgId() {
        return orgId;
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

    public int getPlaceOrgId() {
        return placeOrgId;
    }

    public String getPlaceOrgName() {
        return placeOrgName;
    }

    public String getPlateNo() {
        return plateNo;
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

    public String getStatus() {
        return status;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getTransportationFee() {
        return transportationFee;
    }

    /**
     * As with the other int getters, 0 here can mean the field was never set.
     */
    public int getVehicleModelId() {
        return vehicleModelId;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public String getVehiclePrice() {
        return vehiclePrice;
    }

    public String getVol() {
        return vol;
    }

    /**
     * Each setter stores its argument directly without validation, so passing null after
     * formatData brings null back for that field.
     */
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

    public void setCompulsoryInsrFee(String compulsoryInsrFee) {
        this.compulsoryInsrFee = compulsoryInsrFee;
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

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLicenseDays(String licenseDays) {
        this.licenseDays = licenseDays;
    }

    public void setLicenseFee(String licenseFee) {
        this.licenseFee = licenseFee;
    }

    public void setMileageGps(String mileageGps) {
        this.mileageGps = mileageGps;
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

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public void setParkingDays(String parkingDays) {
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

    public void setPropertyOrgId(String propertyOrgId) {
        this.propertyOrgId = propertyOrgId;
    }

    public void setPropertyOrgName(String propertyOrgName) {
        this.propertyOrgName = propertyOrgName;
    }

    public void setPurchaseTax(String purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTransportationFee(String transportationFee) {
        this.transportationFee = transportationFee;
    }

    /**
     * The only way to set vehicleId; its value is read back through getId.
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModelId(int vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public void setVehiclePrice(String vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    @Override
    public String toString() {
        // Joins all 37 fields in declaration order. String fields except mileageGps are wrapped in
        // single quotes and ints are not, and a null prints as the text null: a bean built with
        // plateNo null prints plateNo='null' before formatData and plateNo='' after it.
        return "VehicleDataBean{" +
                "vehicleId='" + vehicleId + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", vehicleModelName='" + vehicleModelName + '\'' +
                ", status='" + status + '\'' +
                ", buyDate='" + buyDate + '\'' +
                ", purchaseType='" + purchaseType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", frameNo='" + frameNo + '\'' +
                ", compulsoryInsrFee='" + compulsoryInsrFee + '\'' +
                ", vehicleModelId=" + vehicleModelId +
                ", commercialInsrFee='" + commercialInsrFee + '\'' +
                ", color='" + color + '\'' +
                ", assessPrice='" + assessPrice + '\'' +
                ", parkingDays='" + parkingDays + '\'' +
                ", transportationFee='" + transportationFee + '\'' +
                ", mileageGps=" + mileageGps +
                ", orgId=" + orgId +
                ", propertyOrgId='" + propertyOrgId + '\'' +
                ", vehiclePrice='" + vehiclePrice + '\'' +
                ", vol='" + vol + '\'' +
                ", purchaseTax='" + purchaseTax + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", firstLicenseDate='" + firstLicenseDate + '\'' +
                ", gpsStatus='" + gpsStatus + '\'' +
                ", placeOrgId=" + placeOrgId +
                ", commercialInsrExpd='" + commercialInsrExpd + '\'' +
                ", placeOrgCode='" + placeOrgCode + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", orgName='" + orgName + '\'' +
                ", otherFee='" + otherFee + '\'' +
                ", annualVerificationExpd='" + annualVerificationExpd + '\'' +
                ", licenseFee='" + licenseFee + '\'' +
                ", compulsoryInsrExpd='" + compulsoryInsrExpd + '\'' +
                ", placeOrgName='" + placeOrgName + '\'' +
                ", propertyOrgName='" + propertyOrgName + '\'' +
                ", totalFee='" + totalFee + '\'' +
                ", licenseDays='" + licenseDays + '\'' +
                '}';
    }
}
