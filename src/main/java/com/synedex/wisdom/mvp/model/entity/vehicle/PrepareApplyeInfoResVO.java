/*
 * Carries one vehicle's details for a prepare-type application response: identifiers, model and
 * customer, receive and return places, ownership and placement organisations, dates, mileage and
 * related apply ids. Each field has a getter and a setter that read or write it directly, with no
 * validation or conversion. Every value except orgId is a string, including dates, day counts and
 * ids, so parsing and range checks are left to the code that consumes the object.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * Does not implement Serializable, unlike CustVehiclePackageVO, so default Java object
 * serialization of an instance throws NotSerializableException.
 */
public class PrepareApplyeInfoResVO {

    /**
     * 车架号
     */
    private String frameNo;

    /**
     * 车牌号
     */
    private String plateNo;


    /**
     * 发动机号
     */
    private String engineNo;

    /**
     * 车辆品牌型号
     */
    private String vehicleModelName;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 预备库申请类型
     */
    private String prepareType;

    /**
     * 领取地点
     */
    private String receivePlace;

    /**
     * 交还地点
     */
    private String returnPlace;

    /**
     * 车辆运营状态
     */
    private String status;

    /**
     * 车辆拥有权id
     */
    private String propertyOrgId;

    /**
     * 车辆拥有权名字
     */
    private String propertyOrgName;

    /**
     * 车辆地址所属机构_id
     */
    private String placeOrgId;

    /**
     * 车辆颜色
     */
    private String color;

    /**
     * 车辆购入日期
     */
    private String instockDate;


    /**
     * 车辆购入首次入库日期
     */
    private String firstInstockDate;


    /**
     * 停放时长字段
     */
    private String parkingDays;

    /**
     * 车辆首次上牌日期
     */
    private String firstLicenseDate;

    /**
     * 车辆采购类型
     */
    private String purchaseType;

    /**
     * 车辆领取来源
     */
    private String source;

    /**
     * 品牌车型id
     */
    private String vehicleBrandId;


    /**
     * 机构id
     */
    private int orgId;

    /**
     * 车辆年审时间
     */
    private  String annualVerificationExpd;

    /**
     * 车辆里程
     */
    private  String mileage;

    /**
     * 车辆GPS里程
     */
    private  String mileageGps;

    /**
     * 回收申请id
     */
    private String recycleApplyId;

    /**
     * 还车申请id
     */
    private String  returnApplyId;

    /**
     * 车辆售后处理状态
     */
    private String afterHandleStatus;

    /**
     * The mileage, mileageGps and annual verification accessors come first, and the rest follow
     * field declaration order. Mileage is text, so comparing it with mileageGps needs a numeric
     * parse of both.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getMileageGps() {
        return mileageGps;
    }

    public void setMileageGps(String mileageGps) {
        this.mileageGps = mileageGps;
    }

    /**
     * The annual verification date is a plain string with no enforced format, so checking it
     * against today requires parsing it first.
     */
    public String getAnnualVerificationExpd() {
        return annualVerificationExpd;
    }

    public void setAnnualVerificationExpd(String annualVerificationExpd) {
        this.annualVerificationExpd = annualVerificationExpd;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPrepareType() {
        return prepareType;
    }

    public void setPrepareType(String prepareType) {
        this.prepareType = prepareType;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * propertyOrgId and placeOrgId are strings while orgId is an int, so comparing an organisation
     * across these fields needs a conversion.
     */
    public String getPropertyOrgId() {
        return propertyOrgId;
    }

    public void setPropertyOrgId(String propertyOrgId) {
        this.propertyOrgId = propertyOrgId;
    }

    public String getPropertyOrgName() {
        return propertyOrgName;
    }

    public void setPropertyOrgName(String propertyOrgName) {
        this.propertyOrgName = propertyOrgName;
    }

    public String getPlaceOrgId() {
        return placeOrgId;
    }

    public void setPlaceOrgId(String placeOrgId) {
        this.placeOrgId = placeOrgId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getInstockDate() {
        return instockDate;
    }

    public void setInstockDate(String instockDate) {
        this.instockDate = instockDate;
    }

    /**
     * Set independently of instockDate, so nothing here keeps the first instock date at or before
     * the latest one.
     */
    public String getFirstInstockDate() {
        return firstInstockDate;
    }

    public void setFirstInstockDate(String firstInstockDate) {
        this.firstInstockDate = firstInstockDate;
    }

    /**
     * A day count held as a String, so summing or sorting by it needs a numeric parse; sorting the
     * raw strings puts "10" before "9".
     */
    public String getParkingDays() {
        return parkingDays;
    }

    public void setParkingDays(String parkingDays) {
        this.parkingDays = parkingDays;
    }

    public String getFirstLicenseDate() {
        return firstLicenseDate;
    }

    public void setFirstLicenseDate(String firstLicenseDate) {
        this.firstLicenseDate = firstLicenseDate;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getVehicleBrandId() {
        return vehicleBrandId;
    }

    public void setVehicleBrandId(String vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    /**
     * Primitive int, so an unset value reads as 0 and cannot be distinguished from an explicit
     * zero.
     */
    public int getOrgId() {
        return orgId;
    }

    /**
     * Takes a primitive, so passing a null Integer auto-unboxes and throws NullPointerException.
     */
    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    /**
     * recycleApplyId and returnApplyId are set independently; either, both or neither may be
     * filled, since this class enforces no rule between them.
     */
    public String getRecycleApplyId() {
        return recycleApplyId;
    }

    public void setRecycleApplyId(String recycleApplyId) {
        this.recycleApplyId = recycleApplyId;
    }

    public String getReturnApplyId() {
        return returnApplyId;
    }

    public void setReturnApplyId(String returnApplyId) {
        this.returnApplyId = returnApplyId;
    }

    public String getAfterHandleStatus() {
        return afterHandleStatus;
    }

    public void setAfterHandleStatus(String afterHandleStatus) {
        this.afterHandleStatus = afterHandleStatus;
    }
}
