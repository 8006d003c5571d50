/*
 * Collects supplier profile fields such as address, area, bank account, contacts, capital figures
 * and registration data in a mutable bean with one getter and one setter per field. Nothing is
 * validated or derived: each setter stores its argument and each getter returns it. Four fields
 * are ints, so an unset value reads as 0, while all the String fields read as null until they are
 * set.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * @Describe 供应商信息实体
 * @ClassName SupplierUpdateVO
 */
public class SupplierUpdateVO {
    private String addr;
    /**
     * Stored apart from areaName with no lookup between them, so setting one leaves the other
     * unchanged.
     */
    private int areaId;
    private String areaName;
    private String bankAcc;
    private String bankCode;
    private String bankName;
    private String branchName;
    private String businessScope;
    private String compType;
    private String contacter;
    /**
     * The term is free text; no date format is parsed or checked.
     */
    private String documentVaildTerm;
    private String email;
    private String fax;
    /**
     * Any int is accepted, and 0 is also the value when the flag was never set, so the two cases
     * can't be told apart.
     */
    private int isMonthly;
    private String legalPerson;
    private String name;
    /**
     * Paid and registered capital are whole-number ints with no relation enforced, so paid capital
     * above registered capital is stored as given.
     */
    private int paidCapital;
    private String postcode;
    private int registeredCapital;
    private String registrationNo;
    private String remark;
    private String supplySituation;
    private String tel;
    /**
     * type is a free string; nothing in this class ties it to the codes that SupplierType carries.
     */
    private String type;
    private String url;
    /** The supplier updateById changes (SupplierListDataBean's supplierId); empty on insert. */
    private String supplierId;

    public String getAddr() {
        return addr;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBankAcc() {
        return bankAcc;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getCompType() {
        return compType;
    }

    public String getContacter() {
        return contacter;
    }

    public String getDocumentVaildTerm() {
        return documentVaildTerm;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public int getIsMonthly() {
        return isMonthly;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getName() {
        return name;
    }

    public int getPaidCapital() {
        return paidCapital;
    }

    public String getPostcode() {
        return postcode;
    }

    /**
     * Returns 0 both when the value was never set and when it was set to 0.
     */
    public int getRegisteredCapital() {
        return registeredCapital;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getSupplySituation() {
        return supplySituation;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters keep their arguments as given, without trimming or null checks.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBankAcc(String bankAcc) {
        this.bankAcc = bankAcc;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setCompType(String compType) {
        this.compType = compType;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setDocumentVaildTerm(String documentVaildTerm) {
        this.documentVaildTerm = documentVaildTerm;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setIsMonthly(int isMonthly) {
        this.isMonthly = isMonthly;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaidCapital(int paidCapital) {
        this.paidCapital = paidCapital;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRegisteredCapital(int registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSupplySituation(String supplySituation) {
        this.supplySituation = supplySituation;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns null until setSupplierId is called.
     */
    public String getSupplierId() {
        return supplierId;
    }

    /**
     * Null and empty values are both stored as given; this class itself draws no line between
     * insert and update.
     */
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }
}
