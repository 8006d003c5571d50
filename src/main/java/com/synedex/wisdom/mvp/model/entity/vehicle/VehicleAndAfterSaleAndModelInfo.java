/*
 * Holds one vehicle's detail record from the approval replies, covering the customer, the vehicle
 * itself, its source and after-sale handling, preparation fees, and the contract's terms, payments
 * and overdue state. Most values, amounts included, are kept as text exactly as received. Only
 * rentTerm (int) and distanceTime (Integer) are numeric. The class has no logic of its own: every
 * member is a plain getter or setter, so all parsing, formatting and defaulting happens in the
 * code that reads it.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * The vehicle with its after-sale client, contract and model data, as the approval detail replies carry it
 * (afterSaleAndModelData). Amounts come as numeric text.
 */
public class VehicleAndAfterSaleAndModelInfo {
    /**
     * 客户名称
     */
    private String customerName;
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
     * 车辆品牌型号
     */
    private String vehicleModelName;
    /**
     * 车辆颜色
     */
    private String color;
    /**
     * 里程
     */
    private String mileage;
    /**
     * 来源: "1" 收车, 其他为退车
     */
    private String source;
    /**
     * 收车地点
     */
    private String receivePlace;
    /**
     * 退车地点
     */
    private String returnPlace;
    /**
     * 售后处理状态: "0" 车辆处置, 其他为入库销售
     */
    private String afterHandleStatus;
    /**
     * 整备类型
     */
    private String prepareType;
    /**
     * 整备费用
     */
    private String totalFee;
    /**
     * 整备费用(修改前)
     */
    private String totalFeeOld;
    /**
     * 合同期数
     */
    private int rentTerm;
    /**
     * 未还期数 (数字文本)
     */
    private String notHadRetContractNumber;
    /**
     * 合同金额
     */
    private String totalReceiptAmount;
    /**
     * 合同剩余金额
     */
    private String totalNotReceiptAmount;
    /**
     * 首付
     */
    private String downPaymentAmount;
    /**
     * 月供
     */
    private String receivedMonthlySupplyAmount;
    /**
     * 剩余月供
     */
    private String surplusMonthlySupply;
    /**
     * 逾期总金额 (数字文本)
     */
    private String hysteresisTotalAmount;
    /**
     * 滞纳金 (数字文本)
     */
    private String latePaymentAmount;
    /**
     * 逾期天数
     */
    private Integer distanceTime;
    /**
     * 分公司
     */
    private String orgName;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 合同生效日期
     */
    private String contractSignDate;
    /**
     * 套餐类型
     */
    private String proDesignType;

    /**
     * The identifying text fields here (customer name, plate, frame and engine numbers) start as
     * null and are never defaulted, so callers must handle null before display.
     */
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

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

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Mileage arrives as text; it is not parsed or checked here.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * A String, so compare with "1".equals(getSource()), which also treats null as not "1";
     * comparing with == would test object identity, not the value.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public String getReturnPlace() {
        return returnPlace;
    }

    public void setReturnPlace(String returnPlace) {
        this.returnPlace = returnPlace;
    }

    /**
     * Same pattern as source: compare with "0".equals(...), since the value is text and may be
     * null.
     */
    public String getAfterHandleStatus() {
        return afterHandleStatus;
    }

    public void setAfterHandleStatus(String afterHandleStatus) {
        this.afterHandleStatus = afterHandleStatus;
    }

    public String getPrepareType() {
        return prepareType;
    }

    public void setPrepareType(String prepareType) {
        this.prepareType = prepareType;
    }

    /**
     * Amounts are strings, so comparing them as text is not numeric: "900" sorts after "1000". To
     * compare totalFee with totalFeeOld, parse both first.
     */
    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * The value before an edit, kept beside totalFee so the two can be shown together; this class
     * does not check them against each other.
     */
    public String getTotalFeeOld() {
        return totalFeeOld;
    }

    public void setTotalFeeOld(String totalFeeOld) {
        this.totalFeeOld = totalFeeOld;
    }

    /**
     * A primitive int, so a term that was never set reads as 0, not null.
     */
    public int getRentTerm() {
        return rentTerm;
    }

    public void setRentTerm(int rentTerm) {
        this.rentTerm = rentTerm;
    }

    /**
     * A count stored as text, unlike rentTerm; for example, rentTerm 36 with "12" here means
     * twelve terms unpaid, once the text is parsed.
     */
    public String getNotHadRetContractNumber() {
        return notHadRetContractNumber;
    }

    public void setNotHadRetContractNumber(String notHadRetContractNumber) {
        this.notHadRetContractNumber = notHadRetContractNumber;
    }

    /**
     * Contract amounts are returned as text, so sums or differences such as total minus remaining
     * need parsing first.
     */
    public String getTotalReceiptAmount() {
        return totalReceiptAmount;
    }

    public void setTotalReceiptAmount(String totalReceiptAmount) {
        this.totalReceiptAmount = totalReceiptAmount;
    }

    public String getTotalNotReceiptAmount() {
        return totalNotReceiptAmount;
    }

    public void setTotalNotReceiptAmount(String totalNotReceiptAmount) {
        this.totalNotReceiptAmount = totalNotReceiptAmount;
    }

    public String getDownPaymentAmount() {
        return downPaymentAmount;
    }

    public void setDownPaymentAmount(String downPaymentAmount) {
        this.downPaymentAmount = downPaymentAmount;
    }

    public String getReceivedMonthlySupplyAmount() {
        return receivedMonthlySupplyAmount;
    }

    public void setReceivedMonthlySupplyAmount(String receivedMonthlySupplyAmount) {
        this.receivedMonthlySupplyAmount = receivedMonthlySupplyAmount;
    }

    public String getSurplusMonthlySupply() {
        return surplusMonthlySupply;
    }

    public void setSurplusMonthlySupply(String surplusMonthlySupply) {
        this.surplusMonthlySupply = surplusMonthlySupply;
    }

    /**
     * Overdue totals and late fees are text as well; a missing value is null, not "0".
     */
    public String getHysteresisTotalAmount() {
        return hysteresisTotalAmount;
    }

    public void setHysteresisTotalAmount(String hysteresisTotalAmount) {
        this.hysteresisTotalAmount = hysteresisTotalAmount;
    }

    public String getLatePaymentAmount() {
        return latePaymentAmount;
    }

    public void setLatePaymentAmount(String latePaymentAmount) {
        this.latePaymentAmount = latePaymentAmount;
    }

    /**
     * Boxed Integer, so it may be null; assigning it to an int unboxes it and throws
     * NullPointerException when null.
     */
    public Integer getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(Integer distanceTime) {
        this.distanceTime = distanceTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * The date is kept as received text; nothing here parses or formats it.
     */
    public String getContractSignDate() {
        return contractSignDate;
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = contractSignDate;
    }

    public String getProDesignType() {
        return proDesignType;
    }

    public void setProDesignType(String proDesignType) {
        // Plain assignment; none of the setters validate or trim their input.
        this.proDesignType = proDesignType;
    }
}
