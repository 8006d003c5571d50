/*
 * Pairs a supplier type code with its display name for DialogChooseItem, returning the code as the
 * identity id and the name as the item name.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * @Describe 供应商类型实体类
 * @ClassName SupplierType
 */
public class SupplierType implements DialogChooseItem {
    String supplierType;
    String supplierTypeName;

    /**
     * Code comes first and name second, the opposite argument order from SeatCount's constructor,
     * so a call copied between the two swaps id and label.
     */
    public SupplierType(String supplierType, String supplierTypeName) {
        this.supplierType = supplierType;
        this.supplierTypeName = supplierTypeName;
    }

    @Override
    public String getIdentityId() {
        return supplierType;
    }

    @Override
    public String getItemName() {
        return supplierTypeName;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public String getSupplierTypeName() {
        return supplierTypeName;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public void setSupplierTypeName(String supplierTypeName) {
        this.supplierTypeName = supplierTypeName;
    }

    @Override
    public String toString() {
        return "SupplierType{" +
                "supplierType='" + supplierType + '\'' +
                ", supplierTypeName='" + supplierTypeName + '\'' +
                '}';
    }
}
