/*
 * Backs a prepare application form. The Model loads prepare-apply info for a String vehicleId,
 * manages attachments (fetch, upload token, delete, save) and submits a PrepareApplyVO, each
 * through an RxJava Observable. The View renders the info and receives the completion callbacks.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.PrepareApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareApplyeInfoResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface PrepareApplyContract {

    interface Model extends IModel {

        Observable<BaseResponse<PrepareApplyeInfoResVO>> getPrepareApplyInfo(@Query("vehicleId") String vehicleId);

        Observable<VehicleAttachBean> getBizAnnex(QueryBizAnnexVO queryBizAnnexVO);

        /**
         * Takes no arguments; the token comes back as the String payload of the BaseResponse.
         */
        Observable<BaseResponse<String>> buildUploadToken();

        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo);

        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean);

        /**
         * Returns a raw BaseResponse with no payload type.
         */
        Observable<BaseResponse> submitPrepareApply(PrepareApplyVO prepareApplyVO);
    }

    /**
     * No showLoading here; onSubmitSuccess, onAttachmentsLoaded and showUploadFailed report how a
     * request ended.
     */
    interface View extends IView {

        void showPrepareApplyInfo(PrepareApplyeInfoResVO prepareApplyeInfoResVO);

        void onAttachmentsLoaded();

        void showUploadFailed();

        void onSubmitSuccess();
    }
}
