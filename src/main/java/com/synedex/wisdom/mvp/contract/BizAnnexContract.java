/*
 * Declares the attachment operations used by upload screens: save attachment data, delete an
 * attachment, build an upload token and fetch attachments, each as an RxJava Observable. The View
 * has separate loading and progress toggles, plus a callback for a failed upload.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BizAnnexContract {

    interface Model extends IModel {

        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean);

        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo);

        /**
         * Takes no arguments; the token comes back as the String payload of the BaseResponse.
         */
        Observable<BaseResponse<String>> buildUploadToken();

        Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);
    }

    interface View extends IView {

        void showLoading(boolean status);
        void showProgress(boolean status);

        void showUploadFailed();

    }
}
