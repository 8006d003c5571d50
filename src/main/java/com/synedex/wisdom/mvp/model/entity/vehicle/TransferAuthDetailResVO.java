/*
 * Groups a transfer approval's details: the approval progress list, the common vehicle detail and
 * the transfer record. Each part stays null until set and is returned as the same reference it was
 * given.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class TransferAuthDetailResVO {
    /**
     * Uses the same AuthProcessBean element type as the process lists in RecycleAuthVO and
     * ReturnAuthDetailVO, under a different field name.
     */
    private List<AuthProcessBean> approveProgressList;

    private VehicleCommonDetailVO vehicleCommonDetail;

    private VehicleTransferVO vehicleTransferVO;

    public List<AuthProcessBean> getApproveProgressList() {
        return approveProgressList;
    }

    public VehicleCommonDetailVO getVehicleCommonDetail() {
        return vehicleCommonDetail;
    }

    public VehicleTransferVO getVehicleTransferVO() {
        return vehicleTransferVO;
    }

    public void setApproveProgressList(List<AuthProcessBean> approveProgressList) {
        this.approveProgressList = approveProgressList;
    }

    public void setVehicleCommonDetail(VehicleCommonDetailVO vehicleCommonDetail) {
        this.vehicleCommonDetail = vehicleCommonDetail;
    }

    public void setVehicleTransferVO(VehicleTransferVO vehicleTransferVO) {
        this.vehicleTransferVO = vehicleTransferVO;
    }
}
