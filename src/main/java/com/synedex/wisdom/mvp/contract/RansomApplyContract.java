/*
 * Backs a ransom application form with no detail load. The Model manages attachments (fetch,
 * upload token, delete, save) and submits a VehicleRansomApplyVO, each as an RxJava Observable.
 * The View hears of submit success, a failed upload and finished attachment loads, and has no
 * loading toggle.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomApplyVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Prject wisdom
 * @Packname com.synedex.wisdom.mvp.contract
 * @Description: 抵押权注销
 */
public interface RansomApplyContract {

    interface Model extends IModel {

        //获取附件
        Observable<VehicleAttachBean> getBizAnnex(QueryBizAnnexVO queryBizAnnexVO);

        /**
         * Takes no arguments; the token comes back as the String payload of the BaseResponse.
         */
        Observable<BaseResponse<String>> buildUploadToken();

        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo);

        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean);

        //申请接口
        Observable<BaseResponse> submitRansomApply(VehicleRansomApplyVO vehicleRansomApplyVO);

    }

    interface View extends IView {

        void onSubmitSuccess();

        void showUploadFailed();

        void onAttachmentsLoaded();
    }
}
