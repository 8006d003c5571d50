/*
 * Pairs a list of AuthProcessBean entries with one VehicleAndAfterSaleAndModelInfo and has no
 * logic of its own. The info field is exposed under the accessor name afterSaleAndModelData, so
 * getter-based mappers see that name rather than vehicleAfterSaleModelPrepareInfo.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class PrepareDetailVO {

    private List<AuthProcessBean> processDataList;
    private VehicleAndAfterSaleAndModelInfo vehicleAfterSaleModelPrepareInfo;

    public VehicleAndAfterSaleAndModelInfo getAfterSaleAndModelData() {
        return vehicleAfterSaleModelPrepareInfo;
    }

    public List<AuthProcessBean> getProcessDataList() {
        return processDataList;
    }

    public void setAfterSaleAndModelData(VehicleAndAfterSaleAndModelInfo vehicleAfterSaleModelPrepareInfo) {
        this.vehicleAfterSaleModelPrepareInfo = vehicleAfterSaleModelPrepareInfo;
    }

    public void setProcessDataList(List<AuthProcessBean> processDataList) {
        this.processDataList = processDataList;
    }

}
