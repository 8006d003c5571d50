/*
 * Backs a return auth screen. The Model fetches attachments, loads the auth detail by a String
 * vehicleId and a String configId, and submits a VehicleReturnAuthVO, each as an RxJava
 * Observable. The View renders the detail and learns of submit success and load completion, with
 * no loading toggle.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.ReturnAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnAuthVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ReturnAuthContract {

    interface Model extends IModel {

        Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);

        Observable<BaseResponse<ReturnAuthDetailVO>> getReturnAuthDetail(String vehicleId, String configId);

        Observable<BaseResponse> submitReturnAuth(VehicleReturnAuthVO vehicleReturnAuthVO);
    }

    interface View extends IView {

        void onSubmitSuccess();

        void showReturnAuthDetail(ReturnAuthDetailVO returnAuthDetailVO);

        //加载完成(停止加载)
        void onLoadComplete();
    }
}
