/*
 * Declares the vehicle plating-attachment screen. The model loads a common vehicle detail by id,
 * submits a VehicleTransferVO, fetches an upload token, and queries, saves and deletes business
 * attachments. The view toggles loading, shows the detail and submission success, and is told to
 * redraw the attachment list or that an upload failed.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 车辆上牌附件
 */
public interface VehicleAttachContract {
    interface View extends IView {
        void showLoading();

        void showVehicleDetail(VehicleCommonDetailVO vehicleDetail);

        void hideLoading();

        void showSuccess();

        void refreshAttachList();

        void onUploadAttachFailed();
    }

    interface Model extends IModel {
        /**
         * loadVehicleDetail yields the shared VehicleCommonDetailVO that showVehicleDetail takes.
         */
        Observable<BaseResponse<VehicleCommonDetailVO>> loadVehicleDetail(int id);

        /**
         * submitTransfer returns an untyped BaseResponse, unlike the string-typed responses of the
         * attachment calls below.
         */
        Observable<BaseResponse> submitTransfer(VehicleTransferVO bean);


        /**
         * 保存附件名称到服务器
         */
        Observable<BaseResponse<String>> buildUploadToken();

        /**
         * deleteBizAnnex, queryBizAnnex and saveAttachData share the same signatures with
         * TransferAuthContract and VehicleAnnualAuditContract.
         */
        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo annexVo);

        /**
         * 查询保存的登记附件信息
         */
        Observable<VehicleAttachBean> queryBizAnnex(QueryBizAnnexVO queryBizAnnexVO);

        /**
         * 保存上牌数据
         */
        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean data);

    }
}
