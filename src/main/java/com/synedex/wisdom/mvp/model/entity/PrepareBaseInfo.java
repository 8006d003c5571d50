/*
 * Holds the base details of one preparation apply: identifying numbers, vehicle type, GPS mileage,
 * color, user name, preparation type and total fee. It has plain getters and setters.
 */
package com.synedex.wisdom.mvp.model.entity;

import java.math.BigDecimal;

/**
 * 整备基本信息实体类信息
 */
public class PrepareBaseInfo {

    /**
     * prepareApplyId, vehicleType and prepareType are ints that read 0 when unset. PrepareApplyVO
     * holds prepareType as a String, so converting between the two classes needs parsing.
     */
    private int        prepareApplyId;
    private String       plateNo;
    private String       frameNo;
    private int        vehicleType;
    private String       engineNo;
    /**
     * mileageGps is text, not a number, so any arithmetic on it needs parsing first.
     */
    private String       mileageGps;
    private String       userName;
    private String       color;
    private int        prepareType;
    /**
     * totalFee is a BigDecimal, which keeps decimal amounts exact. Unlike the int fields, it is
     * null when unset.
     */
    private BigDecimal totalFee;

    public int getPrepareApplyId() {
        return prepareApplyId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getMileageGps() {
        return mileageGps;
    }

    public String getUserName() {
        return userName;
    }

    public String getColor() {
        return color;
    }

    public int getPrepareType() {
        return prepareType;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setPrepareApplyId(int prepareApplyId) {
        this.prepareApplyId = prepareApplyId;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setMileageGps(String mileageGps) {
        this.mileageGps = mileageGps;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPrepareType(int prepareType) {
        this.prepareType = prepareType;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }
}
