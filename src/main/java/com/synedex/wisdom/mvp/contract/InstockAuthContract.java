/*
 * Backs an in-stock auth screen. The Model fetches attachments, loads the auth detail by a String
 * vehicleId and an int configId, and submits a VehicleInstockAuthVO, each as an RxJava Observable.
 * The View toggles loading, renders the detail and learns of a successful submit.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.InstockAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockAuthVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Prject wisdom
 * @Packname com.synedex.wisdom.mvp.contract
 * @Description: 入库
 */
public interface InstockAuthContract {

    interface Model extends IModel {


        Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);

        //认证接口
        Observable<BaseResponse> submitInstockAuth(VehicleInstockAuthVO vehicleInstockAuthDetailVO);

        Observable<BaseResponse<InstockAuthDetailVO>> getInstockAuthDetail(String vehicleId, int configId);

    }

    interface View extends IView {

        //显示加载动画
        void showLoading(boolean status);
        //入库认证详情
        void showInstockAuthDetail(InstockAuthDetailVO instockAuthDetailVO);
        //认证成功
        void onSubmitSuccess();
    }
}
