/*
 * Builds a paged query for vehicle series: every constructor sets the page number and page size,
 * and at most one adds a filter, either a brand id or a free-text objectParam.
 */
package com.synedex.wisdom.mvp.model.entity;

public class VehicleSeriesInfoVO {
    int vehicleBrandId;
    String vehicleSeriesName;
    String objectParam;
    int current; //当前页
    int size; //一页数据的数量

    public VehicleSeriesInfoVO(int vehicleBrandId, int current, int size) {
        this.current = current;
        this.size = size;
        this.vehicleBrandId = vehicleBrandId;
    }

    public VehicleSeriesInfoVO(String objectParam, int current, int size) {
        this.current = current;
        this.size = size;
        this.objectParam = objectParam;
    }

    public VehicleSeriesInfoVO(int current, int size) {
        this.current = current;
        this.size = size;
    }
}
