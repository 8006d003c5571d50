/*
 * Describes a vehicle model as a serializable bean and turns stored code strings into Chinese
 * display labels. Four static lookups each map one family of eight-digit codes to a label and fall
 * back to "未设置" for null or unknown codes. The getters getVehicleLevelName, getSeatCountDes,
 * getOilTypeDes and getVehicleTypelName feed the stored field into the matching lookup. Identity
 * rests only on vehicleModelId: equals and hashCode both use it, so beans with the same model id
 * act as one key in sets and maps.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;

/**
 * 车型
 */

public class CarModelBean implements Serializable {

    /**
     * vehicleSeriesId, vehicleModelId and vehicleBrandId are primitive ints defaulting to 0; the
     * remaining fields are Strings defaulting to null.
     */
    private int vehicleSeriesId;
    private int vehicleModelId;
    private String madeYear;
    private String vehicleBrandName;
    private String vehicleLevel;
    private String remark;
    private String vehicleModelName;
    private String vehicleSeriesName;
    /**
     * seatCount, vehicleLevel, oilType and vehicleType hold raw codes, not labels; use the
     * matching derived getter for display text.
     */
    private String seatCount;
    private String maintenanCycle;
    private String vol;
    private String oilType;
    private int vehicleBrandId;
    private String gearbox;
    private String vehicleType;
    private String vehicleVersion;
    /**
     * Maps a seat code to its label by exact string match; e.g. "09170003" gives "5座". A null
     * argument returns the default early because a switch on a null String throws
     * NullPointerException; any other code falls to default and keeps "未设置".
     */
    public static String getSeatCountById(String statusStr){
        String seatCount = "未设置";
        if (statusStr == null) {
            return seatCount;
        }
        switch (statusStr){
            case "09170001":
                seatCount = "2座";
                break;
            case "09170002":
                seatCount = "4座";
                break;
            case "09170003":
                seatCount = "5座";
                break;
            case "09170004":
                seatCount = "6座";
                break;
            case "09170005":
                seatCount = "7座";
                break;
            case "09170006":
                seatCount = "审核驳回";
                break;
            default:
                break;
        }
        return seatCount;
    }

    /**
     * Same scheme for level codes: "09150002" yields "A级", while null or an unlisted code such as
     * "09150006" yields "未设置".
     */
    public static String getVehicleLevelNameById(String statusStr){
        String vehicleLevel = "未设置";
        if (statusStr == null) {
            return vehicleLevel;
        }
        switch (statusStr){
            case "09150001":
                vehicleLevel = "A0级";
                break;
            case "09150002":
                vehicleLevel = "A级";
                break;
            case "09150003":
                vehicleLevel = "B级";
                break;
            case "09150004":
                vehicleLevel = "C级";
                break;
            case "09150005":
                vehicleLevel = "D级";
                break;
            default:
                break;
        }
        return vehicleLevel;
    }

    /**
     * Covers fourteen type codes, "09160001" through "09160014"; matching is exact, so " 09160003"
     * with a leading space counts as unknown.
     */
    public static String getVehicleTypeNameById(String statusStr){
        String vehicleType = "未设置";
        if (statusStr == null) {
            return vehicleType;
        }
        switch (statusStr){
            case "09160001":
                vehicleType = "新能源";
                break;
            case "09160002":
                vehicleType = "微型车";
                break;
            case "09160003":
                vehicleType = "小型车";
                break;
            case "09160004":
                vehicleType = "紧凑型";
                break;
            case "09160005":
                vehicleType = "中型";
                break;
            case "09160006":
                vehicleType = "中大型";
                break;
            case "09160007":
                vehicleType = "大型";
                break;
            case "09160008":
                vehicleType = "小型SUV";
                break;
            case "09160009":
                vehicleType = "紧凑型SUV";
                break;
            case "09160010":
                vehicleType = "中型SUV";
                break;
            case "09160011":
                vehicleType = "中大型SUV";
                break;
            case "09160012":
                vehicleType = "大型SUV";
                break;
            case "09160013":
                vehicleType = "MPV";
                break;
            case "09160014":
                vehicleType = "跑车";
                break;
            default:
                break;
        }
        return vehicleType;
    }

    /**
     * Three fuel codes are recognised; e.g. "09180003" returns "柴油", anything else returns "未设置".
     */
    public static String getOilTypeById(String statusStr){
        String oilType = "未设置";
        if (statusStr == null) {
            return oilType;
        }
        switch (statusStr){
            case "09180001":
                oilType = "0#";
                break;
            case "09180002":
                oilType = "汽油";
                break;
            case "09180003":
                oilType = "柴油";
                break;
            default:
                break;
        }
        return oilType;
    }
    public int getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    public void setVehicleSeriesId(int vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public int getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(int vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public String getMadeYear() {
        return madeYear;
    }

    public void setMadeYear(String madeYear) {
        this.madeYear = madeYear;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    public String getVehicleLevel() {
        return vehicleLevel;
    }

    /**
     * Derived on each call from the stored code, so it follows setVehicleLevel without caching; a
     * null level gives "未设置".
     */
    public String getVehicleLevelName() {
        return getVehicleLevelNameById(vehicleLevel);
    }

    public void setVehicleLevel(String vehicleLevel) {
        this.vehicleLevel = vehicleLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public String getVehicleSeriesName() {
        return vehicleSeriesName;
    }

    public void setVehicleSeriesName(String vehicleSeriesName) {
        this.vehicleSeriesName = vehicleSeriesName;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    /**
     * Recomputed from seatCount on every call; setSeatCount expects the code, and a label such as
     * "5座" stored there would map to "未设置".
     */
    public String getSeatCountDes() {
        return getSeatCountById(seatCount);
    }


    public String getMaintenanCycle() {
        return maintenanCycle;
    }

    public void setMaintenanCycle(String maintenanCycle) {
        this.maintenanCycle = maintenanCycle;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getOilType() {
        return oilType;
    }

    /**
     * Translates the stored oilType code through getOilTypeById on each call.
     */
    public String getOilTypeDes() {
        return getOilTypeById(oilType);
    }

    public void setOilType(String oilType) {
        this.oilType = oilType;
    }

    public int getVehicleBrandId() {
        return vehicleBrandId;
    }

    public void setVehicleBrandId(int vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public String getGearbox() {
        return gearbox;
    }

    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * Returns the type label for the stored code via getVehicleTypeNameById, while getVehicleType
     * still returns the raw code.
     */
    public String getVehicleTypelName() {
        return getVehicleTypeNameById(vehicleType);
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleVersion() {
        return vehicleVersion;
    }

    public void setVehicleVersion(String vehicleVersion) {
        this.vehicleVersion = vehicleVersion;
    }

    /**
     * Lists every field by its raw value; codes appear undecoded and null Strings print as "null".
     */
    @Override
    public String toString() {
        return "CarModelBean{" +
                "vehicleSeriesId=" + vehicleSeriesId +
                ", vehicleModelId=" + vehicleModelId +
                ", madeYear='" + madeYear + '\'' +
                ", vehicleBrandName='" + vehicleBrandName + '\'' +
                ", vehicleLevel='" + vehicleLevel + '\'' +
                ", remark='" + remark + '\'' +
                ", vehicleModelName='" + vehicleModelName + '\'' +
                ", vehicleSeriesName='" + vehicleSeriesName + '\'' +
                ", seatCount='" + seatCount + '\'' +
                ", maintenanCycle='" + maintenanCycle + '\'' +
                ", vol='" + vol + '\'' +
                ", oilType='" + oilType + '\'' +
                ", vehicleBrandId=" + vehicleBrandId +
                ", gearbox='" + gearbox + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", vehicleVersion='" + vehicleVersion + '\'' +
                '}';
    }

    /**
     * Two beans are equal when their vehicleModelId values match, even if every other field
     * differs; null and non-CarModelBean objects are unequal because instanceof is false for them.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof CarModelBean){
            CarModelBean bean = (CarModelBean) obj;
            return bean.getVehicleModelId() ==  getVehicleModelId();
        }else{
            return false;
        }
    }

    /**
     * Returns vehicleModelId directly, matching equals; beans never given a model id all hash to 0
     * and compare equal to each other.
     */
    @Override
    public int hashCode() {
        return vehicleModelId;
    }
}
