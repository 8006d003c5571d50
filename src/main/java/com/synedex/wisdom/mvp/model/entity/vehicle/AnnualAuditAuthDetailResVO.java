/*
 * Groups what an annual-audit approval detail holds: vehicle details in vehicleAnnualAuditDetail,
 * the annual audit record in vehicleAnnualAuditVO, and approveProgressList of AuthProcessBean
 * steps. Each field is set and read independently, and any of them may be null until set.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class AnnualAuditAuthDetailResVO {


    /* 车辆信息 */
    private VehicleCommonDetailVO vehicleAnnualAuditDetail;

    private VehicleAnnualAuditVO vehicleAnnualAuditVO;

    /* 流程列表 */
    private List<AuthProcessBean> approveProgressList;

    public List<AuthProcessBean> getApproveProgressList() {
        return approveProgressList;
    }

    public VehicleCommonDetailVO getVehicleAnnualAuditDetail() {
        return vehicleAnnualAuditDetail;
    }

    public VehicleAnnualAuditVO getVehicleAnnualAuditVO() {
        return vehicleAnnualAuditVO;
    }

    public void setApproveProgressList(List<AuthProcessBean> approveProgressList) {
        this.approveProgressList = approveProgressList;
    }

    public void setVehicleAnnualAuditDetail(VehicleCommonDetailVO vehicleAnnualAuditDetail) {
        this.vehicleAnnualAuditDetail = vehicleAnnualAuditDetail;
    }

    public void setVehicleAnnualAuditVO(VehicleAnnualAuditVO vehicleAnnualAuditVO) {
        this.vehicleAnnualAuditVO = vehicleAnnualAuditVO;
    }
}
