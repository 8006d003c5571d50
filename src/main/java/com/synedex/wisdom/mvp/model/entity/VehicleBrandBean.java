/*
 * Represents a vehicle brand that the indexablerv list can sort through the IndexableEntity
 * methods, which read the brand name as the index field and write back the name and the pinyin.
 * Equality and hashing use only vehicleBrandId, so brands with equal ids count as one entry in a
 * HashSet or HashMap key whatever their other fields hold.
 */
package com.synedex.wisdom.mvp.model.entity;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * @Describe 车辆品牌实体
 * @ClassName VehicleBrandBean
 */
public class VehicleBrandBean implements Serializable, IndexableEntity {
    private String beginEnlishName;
    private String createTime;
    private String createUser;
    String pinyinCode;
    private String ts;
    private String updateTime;
    private String updateUser;
    int vehicleBrandId;
    String vehicleBrandName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also turns away null and lets subclasses through; an object of any other type
        // is unequal.
        if (o instanceof VehicleBrandBean) {
            VehicleBrandBean other = (VehicleBrandBean) o;
            // Only the id is compared: brands 7/"A" and 7/"B" are equal, and all beans whose id
            // was never set (0) are equal to each other.
            return other.getVehicleBrandId() == getVehicleBrandId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so id 7 hashes to 7, which keeps hashCode consistent with
        // equals.
        return getVehicleBrandId();
    }

    public String getBeginEnlishName() {
        return beginEnlishName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    @Override
    public String getFieldIndexBy() {
        return vehicleBrandName;
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        // The index setter writes straight into vehicleBrandName, so index processing can replace
        // the name that getVehicleBrandName returns.
        vehicleBrandName = indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // The pinyin produced for the index field lands in pinyinCode and overwrites any value set
        // through setPinyinCode.
        pinyinCode = pinyin;
    }

    public String getPinyinCode() {
        return pinyinCode;
    }

    public String getTs() {
        return ts;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public int getVehicleBrandId() {
        return vehicleBrandId;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public void setBeginEnlishName(String beginEnlishName) {
        this.beginEnlishName = beginEnlishName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setPinyinCode(String pinyinCode) {
        this.pinyinCode = pinyinCode;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setVehicleBrandId(int vehicleBrandId) {
        // Changing the id changes equals and hashCode, so a bean already stored in a HashSet or
        // used as a HashMap key can no longer be found after this call.
        this.vehicleBrandId = vehicleBrandId;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    @Override
    public String toString() {
        return "VehicleBrandBean{" +
                "vehicleBrandId=" + vehicleBrandId +
                ", vehicleBrandName='" + vehicleBrandName + '\'' +
                ", pinyinCode='" + pinyinCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", createUser='" + createUser + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", beginEnlishName='" + beginEnlishName + '\'' +
                ", ts='" + ts + '\'' +
                '}';
    }
}
