/*
 * Holds one row of vehicle GPS data: vehicle identity and model, three organization names, three
 * status strings, a stock-in date, a GPS count and a relation id. It is a plain bean with a getter
 * and setter per field and no null handling, so unset Strings read as null and unset ints as 0.
 * VehicleGpsListBean carries a list of these rows in records.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

public class VehicleGpsPageVO {
    /**
     * areaOrgName, centerOrgName and orgName are kept as separate Strings; nothing here combines
     * them.
     */
    private String areaOrgName;
    /**
     * businessStatus, deviceStatus and vehicleStatus are independent text fields, with no mapping
     * between them or to VehicleDataBean.status.
     */
    private String businessStatus;
    private String centerOrgName;
    private String curApplyType;
    private String deviceStatus;
    private String frameNo;
    /**
     * An int, so an unset count reads as 0, the same as a real count of zero.
     */
    private int gpsQuantity;
    /**
     * Kept as text, with no date parsing.
     */
    private String instockDate;
    private String orgName;
    private String plateNo;
    private String purchaseType;
    /**
     * Also an int that defaults to 0, so 0 cannot be told apart from an unset id.
     */
    private int vehicleGpsRelationId;
    private String vehicleModelName;
    private String vehicleStatus;

    public String getAreaOrgName() {
        return areaOrgName;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public String getCenterOrgName() {
        return centerOrgName;
    }

    public String getCurApplyType() {
        return curApplyType;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public int getGpsQuantity() {
        return gpsQuantity;
    }

    public String getInstockDate() {
        return instockDate;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public int getVehicleGpsRelationId() {
        return vehicleGpsRelationId;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    /**
     * Setters store values without checks, null included.
     */
    public void setAreaOrgName(String areaOrgName) {
        this.areaOrgName = areaOrgName;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setCenterOrgName(String centerOrgName) {
        this.centerOrgName = centerOrgName;
    }

    public void setCurApplyType(String curApplyType) {
        this.curApplyType = curApplyType;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public void setGpsQuantity(int gpsQuantity) {
        this.gpsQuantity = gpsQuantity;
    }

    public void setInstockDate(String instockDate) {
        this.instockDate = instockDate;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setVehicleGpsRelationId(int vehicleGpsRelationId) {
        this.vehicleGpsRelationId = vehicleGpsRelationId;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }
}
