/*
 * Backs a return application form. The Model manages attachments (fetch, upload token, delete,
 * save) and submits a VehicleReturnApplyVO, each as an RxJava Observable. The View toggles
 * loading, reports a failed upload and load completion, and declares no submit-success callback.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnApplyVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ReturnApplyContract {

    interface Model extends IModel {

        Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);

        Observable<BaseResponse<String>> buildUploadToken();

        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo);

        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean);

        /**
         * Returns a raw BaseResponse with no payload type.
         */
        Observable<BaseResponse> submitReturnApply(VehicleReturnApplyVO vehicleReturnApplyVO);

    }

    interface View extends IView {

        void showUploadFailed();

        void showLoading(boolean status);

        void onLoadComplete();
    }
}
