/*
 * Backs a prepare auth screen. The Model loads the prepare detail by a String preparePackageId,
 * manages attachments (fetch, upload token, delete, save) and submits a VehiclePrepareAuthVO, each
 * as an RxJava Observable. The View toggles loading, renders the detail, and is told of submit
 * success or a failed upload.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehiclePrepareAuthVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PrepareAuthContract {

    interface Model extends IModel {

        Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);

        Observable<BaseResponse<PrepareDetailVO>> getPrepareDetail(String preparePackageId);

        Observable<BaseResponse<String>> buildUploadToken();

        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo);

        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean);

        /**
         * Returns a raw BaseResponse with no payload type.
         */
        Observable<BaseResponse> submitPrepareAuth(VehiclePrepareAuthVO vehiclePrepareAuthVO);
    }

    interface View extends IView {

        void showLoading(boolean status);

        //认证详情
        void showPrepareDetail(PrepareDetailVO prepareDetailVO);

        void onSubmitSuccess();

        void showUploadFailed();
    }
}
