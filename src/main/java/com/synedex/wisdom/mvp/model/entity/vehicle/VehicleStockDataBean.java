/*
 * Describes one in-stock vehicle as a serializable bean, filled either field by field through
 * setters or in bulk by refreshData from a VehicleDataBean holding an ordinary staff member's
 * vehicle details. Getters return stored values unchanged, most of them as text, with orgId and
 * vehicleId as ints that default to 0. refreshData overwrites only the fields it copies, so a
 * reused instance keeps earlier values in all the others.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;

/**
 * 在库车辆 详情 vo (普通职员车辆详情)
 */

public class VehicleStockDataBean implements Serializable{

    /**
     * No explicit serialVersionUID is declared, so Java derives one from the class shape, and
     * adding or removing members changes it and makes earlier serialized copies unreadable.
     */
    private String buyDate;

    private String color;

    private String engineNo;

    private String firstLicenseDate;

    private String frameNo;

    private String gpsStatus;

    /**
     * Like mileageGps, promotion and vehicleId, this field is never assigned by refreshData, so it
     * keeps whatever a setter stored before or after that call.
     */
    private String instockDate;

    private String licenseDays;

    private String mileageGps;

    private String orgCode;

    /**
     * Primitive int, so it reads as 0 until set, either directly or through refreshData.
     */
    private int orgId;

    private String orgName;

    private String parkingDays;

    private String placeOrgCode;

    private String placeOrgId;

    private String placeOrgName;

    private String plateNo;

    private String promotion;

    private String propertyOrgId;

    private String propertyOrgName;

    private String purchaseType;

    private String status;

    private int vehicleId;

    private String vehicleModelName;

    private String vol;

    public String getBuyDate() {
        return buyDate;
    }

    public String getColor() {
        return color;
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

    public String getInstockDate() {
        return instockDate;
    }

    public String getLicenseDays() {
        return licenseDays;
    }

    public String getMileageGps() {
        return mileageGps;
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

    public String getPromotion() {
        return promotion;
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

    public String getStatus() {
        return status;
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

    // 接受普通员工 车辆详情
    public void refreshData(VehicleDataBean vehicleDataBean){
        // The argument is read before any field is assigned, so a null vehicleDataBean throws
        // NullPointerException here and leaves every field as it was.
        this.orgId = vehicleDataBean.getOrgId();
        this.orgName = vehicleDataBean.getOrgName();
        this.orgCode = vehicleDataBean.getOrgCode();
        this.orgName = vehicleDataBean.getOrgName();

        this.propertyOrgId = vehicleDataBean.getPropertyOrgId();
        this.propertyOrgName = vehicleDataBean.getPropertyOrgName();

        // Appending an empty string turns whatever getPlaceOrgId returns into text: a value of 12
        // becomes "12", and a null reference would become the four-letter text "null" rather than
        // staying null.
        this.placeOrgId = vehicleDataBean.getPlaceOrgId() + "";
        this.placeOrgName = vehicleDataBean.getPlaceOrgName();
        this.placeOrgCode = vehicleDataBean.getPlaceOrgCode();

        this.vehicleModelName = vehicleDataBean.getVehicleModelName();
        this.vol = vehicleDataBean.getVol();

        this.plateNo = vehicleDataBean.getPlateNo();
        this.engineNo = vehicleDataBean.getEngineNo();
        this.frameNo = vehicleDataBean.getFrameNo();
        this.color = vehicleDataBean.getColor();

        // Dates are copied as text with no parsing, so their format is whatever the source bean
        // holds.
        this.buyDate = vehicleDataBean.getBuyDate();
        this.firstLicenseDate = vehicleDataBean.getFirstLicenseDate();

        // Status codes are copied as given, with no translation between the two beans.
        this.status = vehicleDataBean.getStatus();
        this.gpsStatus = vehicleDataBean.getGpsStatus();

        this.purchaseType = vehicleDataBean.getPurchaseType();
        this.parkingDays = vehicleDataBean.getParkingDays();
        this.licenseDays = vehicleDataBean.getLicenseDays();
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setColor(String color) {
        this.color = color;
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

    public void setInstockDate(String instockDate) {
        this.instockDate = instockDate;
    }

    public void setLicenseDays(String licenseDays) {
        this.licenseDays = licenseDays;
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

    public void setPromotion(String promotion) {
        this.promotion = promotion;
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

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The only way to fill vehicleId, because refreshData does not copy it; calling it before or
     * after refreshData gives the same result.
     */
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
