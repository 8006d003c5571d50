/*
 * Bundles the parts of a recycle approval view: shared after-sale and model info, the list of
 * approval process steps, and the recycle application itself. Each part is stored and returned by
 * reference and stays null until set.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class RecycleAuthVO {
    private VehicleAndAfterSaleAndModelInfo afterSaleAndModelData;
    private List<AuthProcessBean> processDataList;
    private VehicleRecycleApplyVO vehicleRecycleApply;

    public VehicleAndAfterSaleAndModelInfo getAfterSaleAndModelData() {
        return afterSaleAndModelData;
    }

    public List<AuthProcessBean> getProcessDataList() {
        return processDataList;
    }

    public VehicleRecycleApplyVO getVehicleRecycleApply() {
        return vehicleRecycleApply;
    }

    public void setAfterSaleAndModelData(VehicleAndAfterSaleAndModelInfo afterSaleAndModelData) {
        this.afterSaleAndModelData = afterSaleAndModelData;
    }

    /**
     * The list is kept as given, not copied.
     */
    public void setProcessDataList(List<AuthProcessBean> processDataList) {
        this.processDataList = processDataList;
    }

    public void setVehicleRecycleApply(VehicleRecycleApplyVO vehicleRecycleApply) {
        this.vehicleRecycleApply = vehicleRecycleApply;
    }
}
