/*
 * Describes one supplier row: company, contact, bank, capital and cooperation-period details held
 * as strings, plus an isExpand flag. The static getSupplierTypeName turns a type code into a
 * display label, and the instance getSupplierTypeName applies it to this row's type field. The
 * label therefore follows whatever setType last stored, with no cached copy to update. isExpand is
 * separate from the supplier data and is reached through isExpand and setExpand.
 */
package com.synedex.wisdom.mvp.model.entity.supplier;

public class SupplierListDataBean {
    /**
     * All supplier details are Strings, including capital amounts and dates, so any arithmetic or
     * date comparison needs parsing first.
     */
    private String addr;
    private String areaId;
    private String areaName;
    private String bankAcc;
    private String bankCode;
    private String bankName;
    private String branchName;
    private String businessScope;
    private String compName;
    private String compType;
    private String contacter;
    // 证件有效期
    private String documentVaildTerm;
    // 电子邮箱
    private String email;
    /**
     * Cooperation dates are plain strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String endCooperationDate;
    private String fax;
    /**
     * isMonthly is a String, not a boolean, so it holds whatever text was stored, and nothing here
     * interprets it.
     */
    private String isMonthly;
    private String legalPerson;
    private String name;
    private String paidCapital;
    private String postcode;
    private String registeredCapital;
    private String registrationNo;
    private String remark;
    private String startCooperationDate;
    /**
     * supplierId is a String, unlike the int vehicle ids in the vehicle package.
     */
    private String supplierId;
    private String supplySituation;
    private String tel;
    private String type;
    private String url;
    /**
     * Defaults to false; its accessors are isExpand and setExpand.
     */
    private boolean isExpand;

    /**
     * Maps a supplier type code to its label by exact string match, so a code must equal one case
     * character for character. For example, "09040004" returns the GPS supplier label, but the
     * same code with a trailing space falls through to the default.
     */
    public static String getSupplierTypeName(String type) {
        // This null check must come before the switch, because switching on a null String throws
        // NullPointerException. Null and unknown codes both return the same not-set label.
        if (type == null){
            return "未设置";
        }
        switch (type){
            case "09040001":
                return "车辆供应商";
            case "09040002":
                return "维修供应商";
            case "09040003":
                return "保险供应商";
            case "09040004":
                return "GPS供应商";
            case "09040005":
                return "电子设备供应商";
            case "09040006":
                return "固定资产";
            case "09040007":
                return "低值易耗品供应商";
            case "09040008":
                return "抵押供应商";
            case "09040009":
                return "融资供应商";
            // Any code not listed above ends here with the same label as null.
            default:
                return "未设置";
        }
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBankAcc() {
        return bankAcc;
    }

    public void setBankAcc(String bankAcc) {
        this.bankAcc = bankAcc;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompType() {
        return compType;
    }

    public void setCompType(String compType) {
        this.compType = compType;
    }

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getDocumentVaildTerm() {
        return documentVaildTerm;
    }

    public void setDocumentVaildTerm(String documentVaildTerm) {
        this.documentVaildTerm = documentVaildTerm;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndCooperationDate() {
        return endCooperationDate;
    }

    public void setEndCooperationDate(String endCooperationDate) {
        this.endCooperationDate = endCooperationDate;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getIsMonthly() {
        return isMonthly;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaidCapital() {
        return paidCapital;
    }

    public void setPaidCapital(String paidCapital) {
        this.paidCapital = paidCapital;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartCooperationDate() {
        return startCooperationDate;
    }

    public void setStartCooperationDate(String startCooperationDate) {
        this.startCooperationDate = startCooperationDate;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplySituation() {
        return supplySituation;
    }

    public void setSupplySituation(String supplySituation) {
        this.supplySituation = supplySituation;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads the type field at call time, so after setType the label changes with no other update;
     * when type is null it returns the not-set label.
     */
    public String getSupplierTypeName() {
        return getSupplierTypeName(type);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The parameter is named expand and the field isExpand, so the assignment needs no this
     * qualifier.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
