/*
 * Wraps one oil type code with its display name so it can serve as a DialogChooseItem, whose
 * identity is the code and whose shown text is the name.
 */
package com.synedex.wisdom.mvp.model.entity;

public class VehicleOilType implements DialogChooseItem {
    String oilType;
    String oilTypeName;

    /**
     * Name comes first and code second; the code given second is what getIdentityId later returns.
     */
    public VehicleOilType(String oilTypeName, String oilType) {
        this.oilType = oilType;
        this.oilTypeName = oilTypeName;
    }

    @Override
    public String getIdentityId() {
        return oilType;
    }

    @Override
    public String getItemName() {
        return oilTypeName;
    }

    public String getOilType() {
        return oilType;
    }

    public String getOilTypeName() {
        return oilTypeName;
    }

    public void setOilType(String oilType) {
        this.oilType = oilType;
    }

    public void setOilTypeName(String oilTypeName) {
        this.oilTypeName = oilTypeName;
    }

    @Override
    public String toString() {
        return "VehicleOilType{" +
                "oilType='" + oilType + '\'' +
                ", oilTypeName='" + oilTypeName + '\'' +
                '}';
    }
}
