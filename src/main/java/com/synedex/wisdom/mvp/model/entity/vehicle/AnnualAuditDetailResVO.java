/*
 * Pairs a vehicle's common details with its annual audit record. These are the same two parts as
 * the approval detail, but with no progress list and with the vehicle part named
 * vehicleCommonDetail.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

public class AnnualAuditDetailResVO {

    /* 车辆信息 */
    private VehicleCommonDetailVO vehicleCommonDetail;

    private VehicleAnnualAuditVO vehicleAnnualAuditVO;


    public VehicleAnnualAuditVO getVehicleAnnualAuditVO() {
        return vehicleAnnualAuditVO;
    }

    public VehicleCommonDetailVO getVehicleCommonDetail() {
        return vehicleCommonDetail;
    }

    public void setVehicleAnnualAuditVO(VehicleAnnualAuditVO vehicleAnnualAuditVO) {
        this.vehicleAnnualAuditVO = vehicleAnnualAuditVO;
    }

    public void setVehicleCommonDetail(VehicleCommonDetailVO vehicleCommonDetail) {
        this.vehicleCommonDetail = vehicleCommonDetail;
    }
}
