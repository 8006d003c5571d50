/*
 * Backs a ransom auth screen. The Model fetches attachments, loads the auth detail by a String
 * vehicleId and an int configId, and submits a VehicleRansomAuthVO, each as an RxJava Observable.
 * The View toggles loading, renders the detail and learns of a successful submit.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RansomAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomAuthVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 *
 * @Prject wisdom
 * @Packname com.synedex.wisdom.mvp.contract
 * @Description: 抵押权注销认证
 */
public interface RansomAuthContract {

    interface Model extends IModel {

        //获取附件
        Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);
        //认证接口
        Observable<BaseResponse> submitRansomAuth(VehicleRansomAuthVO vehicleRansomAuthDetailVO);
        //详情
        Observable<BaseResponse<RansomAuthDetailVO>> getRansomAuthDetail(String vehicleId, int configId);

    }

    interface View extends IView {

        void showLoading(boolean status);

        /**
         * Takes the bare RansomAuthDetailVO, which is the payload type of the BaseResponse from
         * getRansomAuthDetail.
         */
        void showRansomAuthDetail(RansomAuthDetailVO ransomAuthDetailVO);
        //认证
        void onSubmitSuccess();
    }
}
