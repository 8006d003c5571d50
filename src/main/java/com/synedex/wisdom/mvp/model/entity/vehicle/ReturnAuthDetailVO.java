/*
 * Has the same shape as RecycleAuthVO, except that the third part is a VehicleReturnApplyVO for a
 * return application. It sits beside the shared after-sale and model info and the list of approval
 * process steps, and every field stays null until set.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class ReturnAuthDetailVO {
    private VehicleAndAfterSaleAndModelInfo afterSaleAndModelData;
    private List<AuthProcessBean> processDataList;
    private VehicleReturnApplyVO vehicleReturnApply;

    public VehicleAndAfterSaleAndModelInfo getAfterSaleAndModelData() {
        return afterSaleAndModelData;
    }

    public List<AuthProcessBean> getProcessDataList() {
        return processDataList;
    }

    public VehicleReturnApplyVO getVehicleReturnApply() {
        return vehicleReturnApply;
    }

    public void setAfterSaleAndModelData(VehicleAndAfterSaleAndModelInfo afterSaleAndModelData) {
        this.afterSaleAndModelData = afterSaleAndModelData;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show here.
     */
    public void setProcessDataList(List<AuthProcessBean> processDataList) {
        this.processDataList = processDataList;
    }

    public void setVehicleReturnApply(VehicleReturnApplyVO vehicleReturnApply) {
        this.vehicleReturnApply = vehicleReturnApply;
    }
}
