/*
 * Holds one vehicle's record as a flat, serializable bean. The record covers identifiers, purchase
 * and fee figures, insurance and inspection deadlines, organisation and storage placement, and
 * contract and payment totals. There is no logic of its own: a caller fills it through the setters
 * and reads it back through the getters, and each accessor touches exactly one field. Money is
 * split between BigDecimal fields and String fields, and every date is kept as an unparsed string,
 * so any arithmetic or date comparison happens in the code that reads the bean.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null
 * and areaOrgId at 0 until a setter runs. Every field is an int, Integer, String or BigDecimal,
 * all serializable types, so default Java serialization can write an instance without extra hooks.
 */
public class CustVehiclePackageVO implements Serializable{
    /**
     * 车辆基本ID
     */
    private Integer vehicleId;
    /**
     * 车款Id
     */
    private Integer vehicleModelId;
    /**
     * 车辆品牌型号
     */
    private String vehicleModelName;
    /**
     * 车架号
     */
    private String frameNo;
    /**
     * 发动机号
     */
    private String engineNo;
    /**
     * 车牌号
     */
    private String plateNo;
    /**
     * 车辆采购类型
     */
    private String purchaseType;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 购车日期
     */
    private String buyDate;
    /**
     * 供应商Id
     */
    private Integer supplierId;
    /**
     * 采购订单id
     */
    private Integer purchaseApplyId;
    /**
     * 采购申请单号
     */
    private String purchaseNo;
    /**
     * 采购申请单公司id
     */
    private Integer purchaseApplyCompanyId;
    /**
     * 机构ID
     */
    private Integer orgId;
    /**
     * 业务机构ID
     */
    private int areaOrgId;
    /**
     *业务机构名称
     */
    private String areaOrgName;
    /**
     * 地址所属机构id
     */
    private String placeOrgId;
    /**
     * 地址所属机构code
     */
    private String placeOrgCode;
    /**
     * 地址所属机构名称
     */
    private String placeOrgName;
    /**
     * 交车库名称
     */
    private String receivePlace;
    /**
     * 还车库名称
     */
    private String returnPlace;
    /**
     * 车辆状态
     */
    private String status;
    /**
     * 车辆采购批次
     */
    private Integer purchaseBatch;
    /**
     * 采购价格
     */
    private BigDecimal totalFee;
    /**
     * 采购税
     */
    private BigDecimal purchaseTax;
    /**
     * 领牌费
     */
    private BigDecimal licenseFee;
    /**
     * 运费
     */
    private BigDecimal transportationFee;
    /**
     * 其他费用
     */
    private BigDecimal otherFee;
    /**
     * 指导价
     */
    private BigDecimal assessPrice;
    /**
     * 车辆生产日期
     */
    private String madeDate;
    /**
     * 车辆购入日期
     */
    private String instockDate;
    /**
     * 车辆购入里程
     */
    private String mileage;
    /**
     * 车辆购入GPS里程
     */
    private String mileageGps;
    /**
     * 车辆颜色
     */
    private String color;
    /**
     * 商业保险费
     */
    private BigDecimal commercialInsrFee;
    /**
     * 交强险费
     */
    private BigDecimal compulsoryInsrFee;
    /**
     * 交强险到期时间
     */
    private String compulsoryInsrExpd;
    /**
     * 商险到期时间
     */
    private String commercialInsrExpd;
    /**
     * 年审到期时间
     */
    private String annualVerificationExpd;
    /**
     * GPS费用
     */
    private String gpsFee;
    /**
     * 首次上牌日期
     */
    private String firstLicenseDate;

    /**
     * 车辆上牌日期
     */
    private String licenseDate;
    /**
     * 拥有权机构Id
     */
    private String propertyOrgId;
    /**
     * 拥有权机构名称
     */
    private String propertyOrgName;
    /**
     * 机构编码
     */
    private String orgCode;

    /**
     * 车型设计类型名称
     */
    private String proDesignTypeName;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 库龄
     */
    private Integer distanceTime;

    /**
     * 租赁期限
     */
    private Integer rentTerm;

    /**
     * 单车当月费用单落后条数
     */
    private Integer notHadRetContractNumber;

    /**
     * These seven payment figures have no description and are held as text rather than BigDecimal.
     * Any sum, difference or comparison between them needs a numeric parse first, and the reader
     * must handle a null or non-numeric value itself.
     */
    private String hysteresisTotalAmount;
    private String latePaymentAmount;
    private String surplusMonthlySupply;
    private String surplusContractTotalAmount;
    /**
     * totalNotReceiptAmount is a String while totalReceiptAmount further down is a BigDecimal, so
     * putting the two side by side, for example adding them to get a contract total, needs this
     * one converted first.
     */
    private String totalNotReceiptAmount;
    private String downPaymentAmount;
    private String receivedMonthlySupplyAmount;


    /**
     * 补换证状态
     */
    private Integer licenseStatus;
    /**
     * 发证机关ID
     */
    private Integer licenseOrgId;
    /**
     * 发证机关名称
     */
    private String licenseOrgName;
    /**
     * 商品车仓库名称
     */
    private String storehouseName;
    /**
     * 商品车仓库ID
     */
    private String storehouseId;
    /**
     * 商品车仓库编码
     */
    private String storehouseCode;
    /**
     * 买赠政策
     */
    private String promotion;
    /**
     * 租赁合同签约时间
     */
    private String contractSignDate;
    /**
     * 总收款金额
     */
    private BigDecimal totalReceiptAmount;
    /**
     * 分公司id
     */
    private Integer centreOrgId;
    /**
     * 分公司名称
     */
    private String centreOrgName;
    /**
     * 车辆领取来源
     */
    private String source;
    /**
     * 信息确认状态
     */
    private String infoConfirmStatus;


    /**
     * Accessors are ordered alphabetically by property name rather than by field order. Each
     * getter returns its field as is, and each setter stores its argument with no validation,
     * trimming or copying, so null is accepted for every property except the primitive areaOrgId.
     */
    public String getAnnualVerificationExpd() {
        return annualVerificationExpd;
    }

    /**
     * Returns a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit zero. orgId and centreOrgId, by contrast, are Integer and read as null when unset.
     */
    public int getAreaOrgId() {
        return areaOrgId;
    }

    public String getAreaOrgName() {
        return areaOrgName;
    }

    public BigDecimal getAssessPrice() {
        return assessPrice;
    }

    /**
     * Dates come back exactly as stored and no format is enforced here. Comparing buyDate with
     * madeDate or instockDate therefore needs a parse, and plain string comparison orders them
     * correctly only when every value shares one zero-padded layout; for example "2020-9-1" sorts
     * after "2020-10-1".
     */
    public String getBuyDate() {
        return buyDate;
    }

    public Integer getCentreOrgId() {
        return centreOrgId;
    }

    public String getCentreOrgName() {
        return centreOrgName;
    }

    public String getColor() {
        return color;
    }

    public String getCommercialInsrExpd() {
        return commercialInsrExpd;
    }

    public BigDecimal getCommercialInsrFee() {
        return commercialInsrFee;
    }

    public String getCompulsoryInsrExpd() {
        return compulsoryInsrExpd;
    }

    public BigDecimal getCompulsoryInsrFee() {
        return compulsoryInsrFee;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractSignDate() {
        return contractSignDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Boxed Integer, so a caller that unboxes it into an int gets a NullPointerException when the
     * value was never set; the same holds for rentTerm and notHadRetContractNumber.
     */
    public Integer getDistanceTime() {
        return distanceTime;
    }

    public String getDownPaymentAmount() {
        return downPaymentAmount;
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

    /**
     * Reads garageUniqueCode, which is declared at the bottom of the class without a description.
     * Inside the class it is reached only through this getter and setGarageUniqueCode.
     */
    public String getGarageUniqueCode() {
        return garageUniqueCode;
    }

    /**
     * The GPS fee is a String while licenseFee, transportationFee and otherFee are BigDecimal, so
     * adding it into a fee total needs a parse, and a null or blank value must be handled first.
     */
    public String getGpsFee() {
        return gpsFee;
    }

    public String getHysteresisTotalAmount() {
        return hysteresisTotalAmount;
    }

    public String getInfoConfirmStatus() {
        return infoConfirmStatus;
    }

    public String getInstockDate() {
        return instockDate;
    }

    public String getLatePaymentAmount() {
        return latePaymentAmount;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    public BigDecimal getLicenseFee() {
        return licenseFee;
    }

    public Integer getLicenseOrgId() {
        return licenseOrgId;
    }

    public String getLicenseOrgName() {
        return licenseOrgName;
    }

    public Integer getLicenseStatus() {
        return licenseStatus;
    }

    public String getMadeDate() {
        return madeDate;
    }

    /**
     * Mileage and mileageGps are both text, so checking one against the other, for example whether
     * the GPS reading is higher, needs a numeric parse of each.
     */
    public String getMileage() {
        return mileage;
    }

    public String getMileageGps() {
        return mileageGps;
    }

    public Integer getNotHadRetContractNumber() {
        return notHadRetContractNumber;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public Integer getOrgId() {
        return orgId;
    }

    /**
     * orgName is declared at the very end of the class, apart from orgId and orgCode, although its
     * accessors sit between theirs in this alphabetical order.
     */
    public String getOrgName() {
        return orgName;
    }

    public BigDecimal getOtherFee() {
        return otherFee;
    }

    public String getPlaceOrgCode() {
        return placeOrgCode;
    }

    /**
     * placeOrgId and propertyOrgId are String, while orgId, centreOrgId, licenseOrgId and
     * areaOrgId are numeric, so matching an organisation id across these fields needs a type
     * conversion on one side.
     */
    public String getPlaceOrgId() {
        return placeOrgId;
    }

    public String getPlaceOrgName() {
        return placeOrgName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    /**
     * The accessors are named proDesignType while the field is proDesignTypeName. Bean
     * introspection and getter-based mappers therefore see the property as proDesignType, whereas
     * anything that reads fields directly sees proDesignTypeName.
     */
    public String getProDesignType() {
        return proDesignTypeName;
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

    public Integer getPurchaseApplyCompanyId() {
        return purchaseApplyCompanyId;
    }

    public Integer getPurchaseApplyId() {
        return purchaseApplyId;
    }

    public Integer getPurchaseBatch() {
        return purchaseBatch;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public BigDecimal getPurchaseTax() {
        return purchaseTax;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public String getReceivedMonthlySupplyAmount() {
        return receivedMonthlySupplyAmount;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRentTerm() {
        return rentTerm;
    }

    public String getReturnPlace() {
        return returnPlace;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public String getStorehouseId() {
        return storehouseId;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public String getSurplusContractTotalAmount() {
        return surplusContractTotalAmount;
    }

    public String getSurplusMonthlySupply() {
        return surplusMonthlySupply;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public String getTotalNotReceiptAmount() {
        return totalNotReceiptAmount;
    }

    public BigDecimal getTotalReceiptAmount() {
        return totalReceiptAmount;
    }

    public BigDecimal getTransportationFee() {
        return transportationFee;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public Integer getVehicleModelId() {
        return vehicleModelId;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    /**
     * vehiclePrice and remark are declared after the setters at the bottom of the class. Field
     * order does not affect these accessors, but the top field block does not list them.
     */
    public BigDecimal getVehiclePrice() {
        return vehiclePrice;
    }

    public void setAnnualVerificationExpd(String annualVerificationExpd) {
        this.annualVerificationExpd = annualVerificationExpd;
    }

    /**
     * Takes a primitive, so passing a null Integer from a caller auto-unboxes and throws
     * NullPointerException before the assignment happens.
     */
    public void setAreaOrgId(int areaOrgId) {
        this.areaOrgId = areaOrgId;
    }

    public void setAreaOrgName(String areaOrgName) {
        this.areaOrgName = areaOrgName;
    }

    public void setAssessPrice(BigDecimal assessPrice) {
        this.assessPrice = assessPrice;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setCentreOrgId(Integer centreOrgId) {
        this.centreOrgId = centreOrgId;
    }

    public void setCentreOrgName(String centreOrgName) {
        this.centreOrgName = centreOrgName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommercialInsrExpd(String commercialInsrExpd) {
        this.commercialInsrExpd = commercialInsrExpd;
    }

    public void setCommercialInsrFee(BigDecimal commercialInsrFee) {
        this.commercialInsrFee = commercialInsrFee;
    }

    public void setCompulsoryInsrExpd(String compulsoryInsrExpd) {
        this.compulsoryInsrExpd = compulsoryInsrExpd;
    }

    public void setCompulsoryInsrFee(BigDecimal compulsoryInsrFee) {
        this.compulsoryInsrFee = compulsoryInsrFee;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = contractSignDate;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDistanceTime(Integer distanceTime) {
        this.distanceTime = distanceTime;
    }

    public void setDownPaymentAmount(String downPaymentAmount) {
        this.downPaymentAmount = downPaymentAmount;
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

    public void setGarageUniqueCode(String garageUniqueCode) {
        this.garageUniqueCode = garageUniqueCode;
    }

    public void setGpsFee(String gpsFee) {
        this.gpsFee = gpsFee;
    }

    public void setHysteresisTotalAmount(String hysteresisTotalAmount) {
        this.hysteresisTotalAmount = hysteresisTotalAmount;
    }

    public void setInfoConfirmStatus(String infoConfirmStatus) {
        this.infoConfirmStatus = infoConfirmStatus;
    }

    public void setInstockDate(String instockDate) {
        this.instockDate = instockDate;
    }

    public void setLatePaymentAmount(String latePaymentAmount) {
        this.latePaymentAmount = latePaymentAmount;
    }

    public void setLicenseDate(String licenseDate) {
        this.licenseDate = licenseDate;
    }

    public void setLicenseFee(BigDecimal licenseFee) {
        this.licenseFee = licenseFee;
    }

    public void setLicenseOrgId(Integer licenseOrgId) {
        this.licenseOrgId = licenseOrgId;
    }

    public void setLicenseOrgName(String licenseOrgName) {
        this.licenseOrgName = licenseOrgName;
    }

    public void setLicenseStatus(Integer licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public void setMadeDate(String madeDate) {
        this.madeDate = madeDate;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setMileageGps(String mileageGps) {
        this.mileageGps = mileageGps;
    }

    public void setNotHadRetContractNumber(Integer notHadRetContractNumber) {
        this.notHadRetContractNumber = notHadRetContractNumber;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOtherFee(BigDecimal otherFee) {
        this.otherFee = otherFee;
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

    /**
     * Writes proDesignTypeName despite the shorter method name, pairing with getProDesignType.
     */
    public void setProDesignType(String proDesignTypeName) {
        this.proDesignTypeName = proDesignTypeName;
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

    public void setPurchaseApplyCompanyId(Integer purchaseApplyCompanyId) {
        this.purchaseApplyCompanyId = purchaseApplyCompanyId;
    }

    public void setPurchaseApplyId(Integer purchaseApplyId) {
        this.purchaseApplyId = purchaseApplyId;
    }

    public void setPurchaseBatch(Integer purchaseBatch) {
        this.purchaseBatch = purchaseBatch;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setPurchaseTax(BigDecimal purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public void setReceivedMonthlySupplyAmount(String receivedMonthlySupplyAmount) {
        this.receivedMonthlySupplyAmount = receivedMonthlySupplyAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRentTerm(Integer rentTerm) {
        this.rentTerm = rentTerm;
    }

    public void setReturnPlace(String returnPlace) {
        this.returnPlace = returnPlace;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public void setStorehouseId(String storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public void setSurplusContractTotalAmount(String surplusContractTotalAmount) {
        this.surplusContractTotalAmount = surplusContractTotalAmount;
    }

    public void setSurplusMonthlySupply(String surplusMonthlySupply) {
        this.surplusMonthlySupply = surplusMonthlySupply;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalNotReceiptAmount(String totalNotReceiptAmount) {
        this.totalNotReceiptAmount = totalNotReceiptAmount;
    }

    public void setTotalReceiptAmount(BigDecimal totalReceiptAmount) {
        this.totalReceiptAmount = totalReceiptAmount;
    }

    public void setTransportationFee(BigDecimal transportationFee) {
        this.transportationFee = transportationFee;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModelId(Integer vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    /**
     * Keeps the caller's reference rather than a copy; BigDecimal is immutable, so that shared
     * reference cannot change the stored price afterwards.
     */
    public void setVehiclePrice(BigDecimal vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    /**
     * 车辆价格
     */
    private BigDecimal vehiclePrice;

    /**
     * 备注
     */
    private String remark;

    /**
     * Has no description and is never derived from other fields. It is set only through
     * setGarageUniqueCode and is serialized like the rest.
     */
    private String garageUniqueCode;

    /**
     * Text counterpart to orgId and orgCode. Nothing in this class keeps the three consistent;
     * each is set on its own.
     */
    private  String orgName;

}
