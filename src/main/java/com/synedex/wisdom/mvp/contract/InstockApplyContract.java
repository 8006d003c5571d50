/*
 * Backs an in-stock application form. The Model loads a customer vehicle package by int id,
 * manages attachments (fetch, save, delete, build an upload token) and submits a
 * VehicleInstockApplyVO, each through an RxJava Observable. The View shows the package and gets
 * callbacks for upload failure and submit success.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockApplyVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface InstockApplyContract {

    interface Model extends IModel {

        Observable<BaseResponse<CustVehiclePackageVO>> getCustVehiclePackage(int custVehiclePackageId);

        /**
         * The result here is the VehicleAttachBean itself, not wrapped in a BaseResponse like the
         * other calls in this Model.
         */
        Observable<VehicleAttachBean> getBizAnnex(QueryBizAnnexVO queryBizAnnexVO);

        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean);

        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo);

        Observable<BaseResponse<String>> buildUploadToken();

        /**
         * Returns a raw BaseResponse with no payload type.
         */
        Observable<BaseResponse> submitInstockApply(VehicleInstockApplyVO vehicleInstockApplyVO);
    }

    /**
     * No loading toggle here; onAttachmentsLoaded reports a finished attachment load.
     */
    interface View extends IView {

        void onAttachmentsLoaded();
        void showCustVehiclePackage(CustVehiclePackageVO custVehiclePackageVO);

        void showUploadFailed();

        void onSubmitSuccess();
    }
}
