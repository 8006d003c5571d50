/*
 * Groups a VehicleRansomApplyVO, a VehicleAndAfterSaleAndModelInfo and a list of AuthProcessBean
 * entries as a plain holder. Its afterSaleAndModelData and processDataList accessors match
 * InstockAuthDetailVO's, and the setters keep the references they are given, so later changes to
 * the passed list show through getProcessDataList.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class RansomAuthDetailVO {

    private VehicleRansomApplyVO vehicleRansomApply;

    private VehicleAndAfterSaleAndModelInfo afterSaleAndModelData;

    private List<AuthProcessBean> processDataList;

    public VehicleAndAfterSaleAndModelInfo getAfterSaleAndModelData() {
        return afterSaleAndModelData;
    }

    public List<AuthProcessBean> getProcessDataList() {
        return processDataList;
    }

    public VehicleRansomApplyVO getVehicleRansomApply() {
        return vehicleRansomApply;
    }

    public void setAfterSaleAndModelData(VehicleAndAfterSaleAndModelInfo afterSaleAndModelData) {
        this.afterSaleAndModelData = afterSaleAndModelData;
    }

    public void setProcessDataList(List<AuthProcessBean> processDataList) {
        this.processDataList = processDataList;
    }

    public void setVehicleRansomApply(VehicleRansomApplyVO vehicleRansomApply) {
        this.vehicleRansomApply = vehicleRansomApply;
    }
}
