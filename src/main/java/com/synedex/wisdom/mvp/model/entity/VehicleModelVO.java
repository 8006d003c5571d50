/*
 * Carries one vehicle model's attributes as a plain holder, with a getter and setter for each
 * field and a toString that prints every field. Nothing validates or links the fields: the brand
 * and series ids are plain ints set independently of the model name, and callers fill the object
 * field by field through the setters.
 */
package com.synedex.wisdom.mvp.model.entity;

public class VehicleModelVO {

    /**
     * Gearbox, year, cycle, oil type, seat count and volume are all kept as strings, so no parsing
     * or range check happens here and any text, including null, is accepted.
     */
    private String gearbox;
    private String madeYear;
    private String maintenanCycle;
    private String oilType;
    private String remark;
    private String seatCount;
    /**
     * The int id fields default to 0 when never set, so a fresh object cannot be told apart from
     * one whose id was set to 0.
     */
    private int vehicleBrandId;
    private String vehicleLevel;
    private String vehicleModelName;
    private int vehicleSeriesId;
    private String vehicleType;
    private String vehicleVersion;
    private String vol;
    /**
     * Declared last but read and written like the other ids; toString also prints it last.
     */
    private int vehicleModelId;

    public String getGearbox() {
        return gearbox;
    }

    public String getMadeYear() {
        return madeYear;
    }

    public String getMaintenanCycle() {
        return maintenanCycle;
    }

    public String getOilType() {
        return oilType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public int getVehicleBrandId() {
        return vehicleBrandId;
    }

    public String getVehicleLevel() {
        return vehicleLevel;
    }

    public int getVehicleModelId() {
        return vehicleModelId;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public int getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleVersion() {
        return vehicleVersion;
    }

    public String getVol() {
        return vol;
    }

    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }

    public void setMadeYear(String madeYear) {
        this.madeYear = madeYear;
    }

    public void setMaintenanCycle(String maintenanCycle) {
        this.maintenanCycle = maintenanCycle;
    }

    public void setOilType(String oilType) {
        this.oilType = oilType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public void setVehicleBrandId(int vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public void setVehicleLevel(String vehicleLevel) {
        this.vehicleLevel = vehicleLevel;
    }

    public void setVehicleModelId(int vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public void setVehicleSeriesId(int vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleVersion(String vehicleVersion) {
        this.vehicleVersion = vehicleVersion;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    /**
     * Prints null string fields as the text null and wraps each string value in single quotes
     * while leaving the int ids bare, for example vehicleBrandId=3.
     */
    @Override
    public String toString() {
        return "VehicleModelVO{" +
                "gearbox='" + gearbox + '\'' +
                ", madeYear='" + madeYear + '\'' +
                ", maintenanCycle='" + maintenanCycle + '\'' +
                ", oilType='" + oilType + '\'' +
                ", remark='" + remark + '\'' +
                ", seatCount='" + seatCount + '\'' +
                ", vehicleBrandId=" + vehicleBrandId +
                ", vehicleLevel='" + vehicleLevel + '\'' +
                ", vehicleModelName='" + vehicleModelName + '\'' +
                ", vehicleSeriesId=" + vehicleSeriesId +
                ", vehicleType='" + vehicleType + '\'' +
                ", vehicleVersion='" + vehicleVersion + '\'' +
                ", vol='" + vol + '\'' +
                ", vehicleModelId=" + vehicleModelId +
                '}';
    }
}
