/*
 * Holds a page number, a page size and an optional brand name for a brand search; the two-argument
 * constructor leaves the name null, and no getters exist.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * @Describe 车辆品牌搜索实体
 * @ClassName VehicleBrandVO
 */
public class VehicleBrandVO {
    int current;
    int size;
    String vehicleBrandName;

    public VehicleBrandVO(int current, int size) {
        this.current = current;
        this.size = size;
    }

    public VehicleBrandVO(String vehicleBrandName, int current, int size) {
        this.current = current;
        this.size = size;
        this.vehicleBrandName = vehicleBrandName;
    }
}
