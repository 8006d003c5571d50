/*
 * Gathers an approval detail looked up by business number: vehicle, after-sale and model data, a
 * nested BizSaleAfterInfo with one slot per business kind, and processDataList of approval steps.
 * The outer fields are private with accessors. The nested class's fields are public, so they can
 * be read or written directly as well as through its getters and setters.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class AuthDetailByBizNoVO {

    // 车辆信息
    private VehicleAndAfterSaleAndModelInfo afterSaleAndModelData;

    // 各种业务信息
    private BizSaleAfterInfo bizSaleAfterInfo;

    // 审核流程列表
    private List<AuthProcessBean> processDataList;

    public VehicleAndAfterSaleAndModelInfo getAfterSaleAndModelData() {
        return afterSaleAndModelData;
    }

    public BizSaleAfterInfo getBizSaleAfterInfo() {
        return bizSaleAfterInfo;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's contents.
     */
    public List<AuthProcessBean> getProcessDataList() {
        return processDataList;
    }

    public void setAfterSaleAndModelData(VehicleAndAfterSaleAndModelInfo afterSaleAndModelData) {
        this.afterSaleAndModelData = afterSaleAndModelData;
    }

    public void setBizSaleAfterInfo(BizSaleAfterInfo bizSaleAfterInfo) {
        this.bizSaleAfterInfo = bizSaleAfterInfo;
    }

    public void setProcessDataList(List<AuthProcessBean> processDataList) {
        this.processDataList = processDataList;
    }

    /**
     * This is a static nested class, so it can be created without an outer AuthDetailByBizNoVO
     * instance. Its five slots are independent, and nothing here limits filling to one of them, so
     * a reader has to check each slot for null.
     */
    public static class BizSaleAfterInfo {
        // 预处置信息
        public VehiclePrepareApplyVO vehiclePrepareApplyVO;
        /**
         * The ransom slot follows the same pattern as the others: a public field plus a getter and
         * setter.
         */
        public VehicleRansomApplyVO vehicleRansomApplyVO;
        // 退车信息
        public VehicleReturnApplyVO vehicleReturnApplyVO;
        // 回收信息
        public VehicleRecycleApplyVO vehicleRecycleApplyVO;
        // 入库信息
        public VehicleInstockApplyVO vehicleInstockApplyVO;

        public VehicleInstockApplyVO getVehicleInstockApplyVO() {
            return vehicleInstockApplyVO;
        }

        public VehiclePrepareApplyVO getVehiclePrepareApplyVO() {
            return vehiclePrepareApplyVO;
        }

        public VehicleRansomApplyVO getVehicleRansomApplyVO() {
            return vehicleRansomApplyVO;
        }

        public VehicleRecycleApplyVO getVehicleRecycleApplyVO() {
            return vehicleRecycleApplyVO;
        }

        public VehicleReturnApplyVO getVehicleReturnApplyVO() {
            return vehicleReturnApplyVO;
        }

        public void setVehicleInstockApplyVO(VehicleInstockApplyVO vehicleInstockApplyVO) {
            this.vehicleInstockApplyVO = vehicleInstockApplyVO;
        }

        public void setVehiclePrepareApplyVO(VehiclePrepareApplyVO vehiclePrepareApplyVO) {
            this.vehiclePrepareApplyVO = vehiclePrepareApplyVO;
        }

        public void setVehicleRansomApplyVO(VehicleRansomApplyVO vehicleRansomApplyVO) {
            this.vehicleRansomApplyVO = vehicleRansomApplyVO;
        }

        public void setVehicleRecycleApplyVO(VehicleRecycleApplyVO vehicleRecycleApplyVO) {
            this.vehicleRecycleApplyVO = vehicleRecycleApplyVO;
        }

        public void setVehicleReturnApplyVO(VehicleReturnApplyVO vehicleReturnApplyVO) {
            this.vehicleReturnApplyVO = vehicleReturnApplyVO;
        }
    }
}
