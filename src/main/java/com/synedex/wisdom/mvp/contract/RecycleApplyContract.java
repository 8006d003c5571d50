/*
 * Backs a recycle application form. The Model manages attachments (fetch, upload token, delete,
 * save) and submits a VehicleRecycleApplyVO, each as an RxJava Observable. Unlike every other
 * submit in these contracts, this one returns a typed RecycleApplyData payload. The View shows
 * messages, a failed upload and load completion, and renders that payload.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleApplyData;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleApplyVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RecycleApplyContract {

    interface Model extends IModel {

        Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);

        Observable<BaseResponse<String>> buildUploadToken();

        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo);

        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean);

        /**
         * Its payload type is the one showRecycleApplyData takes.
         */
        Observable<BaseResponse<RecycleApplyData>> submitRecycleApply(VehicleRecycleApplyVO vehicleRecycleApplyVO);

    }

    interface View extends IView {

        void showUploadFailed();

        //加载完成(停止加载)
        void onLoadComplete();

        void showMessage(String message);

        void showRecycleApplyData(RecycleApplyData recycleApplyData);
    }
}
